/*
 * Supplies the PrivacyConsentRepository returned by PrivacyServiceModule's getPrivacyService,
 * using a ServiceRegistry resolved from the injected provider on each get() call.
 */
package app.network.di3;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.privacy.service.PrivacyConsentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyApiProvider implements Factory {
  private final Provider<ServiceRegistry> networkClientProvider;

  public PrivacyApiProvider(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  public static PrivacyConsentRepository provide(ServiceRegistry network) {
    // A null repository from getPrivacyService throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PrivacyServiceModule.INSTANCE.getPrivacyService(network));
  }

  @Override
  public PrivacyConsentRepository get() {
    return provide(networkClientProvider.get());
  }
}
