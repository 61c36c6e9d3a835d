package app.di.factory;

import com.aa.swipe.interstitial.repository.InterstitialRepository;
import com.aa.swipe.interstitial.repository.datasources.InterstitialCache;
import com.aa.swipe.network.id.UserIdProvider;

import scope.ScopeManager;

public final class InterstitialRepositoryFactory implements dagger.internal.Factory<InterstitialRepository> {
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  private final dagger.internal.Provider<InterstitialCache> cacheProvider;

  private final dagger.internal.Provider<UserIdProvider> userIdProvider;

  public InterstitialRepositoryFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<InterstitialCache> cacheProvider, dagger.internal.Provider<UserIdProvider> userIdProvider) {
    this.scopeProvider = scopeProvider;
    this.cacheProvider = cacheProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public InterstitialRepository get() {
    // Providers are queried in the order scope, cache, user id on every call. This class keeps
    // none of the results.
    return proxyProvideInterstitialRepository(scopeProvider.get(), cacheProvider.get(), userIdProvider.get());
  }

  /**
   * Static entry taking ready instances, in the same order the module call receives them.
   */
  public static InterstitialRepository proxyProvideInterstitialRepository(
      ScopeManager scopeManager, InterstitialCache interstitialCache,
      UserIdProvider userIdProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInterstitialRepository(scopeManager, interstitialCache, userIdProvider));
  }
}
