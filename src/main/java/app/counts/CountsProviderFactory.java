/*
 * Builds a CountsRepository by resolving an AffinityCountsService and a ScopeManager from their
 * providers on every get call and handing both to AffinityCountsProviderModule. Nothing is cached
 * here, so each get call repeats the module call with freshly resolved inputs.
 */
package app.counts;

import scope.ScopeManager;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.counts.service.AffinityCountsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CountsProviderFactory implements Provider<CountsRepository> {
  private final Provider<AffinityCountsService> serviceProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  public CountsProviderFactory(Provider<AffinityCountsService> serviceProvider,
      Provider<ScopeManager> scopeManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.scopeManagerProvider = scopeManagerProvider;
  }

  /**
   * Throws NullPointerException through Dagger's check if the module returns null.
   */
  public static CountsRepository createCountsProvider(AffinityCountsService service,
      ScopeManager scopeManager) {
    return Preconditions.checkNotNullFromProvides(AffinityCountsProviderModule.INSTANCE.createCountsProvider(service, scopeManager));
  }

  @Override
  public CountsRepository get() {
    return createCountsProvider(serviceProvider.get(), scopeManagerProvider.get());
  }
}
