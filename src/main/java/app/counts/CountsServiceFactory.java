/*
 * Produces an AffinityCountsService by resolving a ServiceRegistry on each get call and passing it
 * to AffinityCountsServiceModule's getCountsService.
 */
package app.counts;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.counts.service.AffinityCountsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CountsServiceFactory implements Provider<AffinityCountsService> {
  /**
   * Resolved only when get runs, not at construction.
   */
  private final Provider<ServiceRegistry> networkClientProvider;

  public CountsServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * A null service from the module throws NullPointerException.
   */
  public static AffinityCountsService createCountsService(ServiceRegistry networkClient) {
    return Preconditions.checkNotNullFromProvides(AffinityCountsServiceModule.INSTANCE.getCountsService(networkClient));
  }

  @Override
  public AffinityCountsService get() {
    return createCountsService(networkClientProvider.get());
  }
}
