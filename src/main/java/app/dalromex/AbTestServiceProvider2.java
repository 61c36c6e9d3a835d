/*
 * Builds the A/B test service for injection: get() resolves a ServiceRegistry from the injected
 * provider and passes it to getAbTestService on AbTestServiceProvider's singleton instance.
 */
package app.dalromex;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.dalromex.service.ABTestService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AbTestServiceProvider2 implements Factory<ABTestService> {
  private final Provider<ServiceRegistry> networkClientProvider;

  public AbTestServiceProvider2(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  public static ABTestService provide(ServiceRegistry network) {
    // checkNotNullFromProvides throws a NullPointerException if getAbTestService returns null, so
    // injected callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(AbTestServiceProvider.INSTANCE.getAbTestService(network));
  }

  @Override
  public ABTestService get() {
    return provide(networkClientProvider.get());
  }
}
