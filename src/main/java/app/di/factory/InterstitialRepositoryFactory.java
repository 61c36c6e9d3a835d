package app.di.factory;

import com.aa.swipe.interstitial.repository.InterstitialRepository;
import com.aa.swipe.interstitial.repository.datasources.InterstitialCache;
import com.aa.swipe.network.id.UserIdProvider;

import app.scope.ScopeManager;

public final class InterstitialRepositoryFactory implements fo.e_2<InterstitialRepository> {
  private final fo.e_2<ScopeManager> scopeProvider;

  private final fo.e_2<InterstitialCache> cacheProvider;

  private final fo.e_2<UserIdProvider> userIdProvider;

  public InterstitialRepositoryFactory(fo.e_2<ScopeManager> scopeProvider,
      fo.e_2<InterstitialCache> cacheProvider, fo.e_2<UserIdProvider> userIdProvider) {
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
    return fo.d_2.c(RepositoryModule.INSTANCE.provideInterstitialRepository(scopeManager, interstitialCache, userIdProvider));
  }
}
