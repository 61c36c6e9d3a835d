package app.di.factory;

import com.aa.swipe.database.SwipeDatabase;
import com.aa.swipe.interstitial.repository.datasources.InterstitialCache;
import com.aa.swipe.network.id.UserIdProvider;

import app.scope.ScopeManager;

public final class InterstitialCacheFactory implements fo.e_2<InterstitialCache> {
  private final fo.e_2<ScopeManager> scopeProvider;

  private final fo.e_2<UserIdProvider> userIdProvider;

  private final fo.e_2<SwipeDatabase> swipeDatabaseProvider;

  public InterstitialCacheFactory(fo.e_2<ScopeManager> scopeProvider,
      fo.e_2<UserIdProvider> userIdProvider, fo.e_2<SwipeDatabase> swipeDatabaseProvider) {
    this.scopeProvider = scopeProvider;
    this.userIdProvider = userIdProvider;
    this.swipeDatabaseProvider = swipeDatabaseProvider;
  }

  @Override
  public InterstitialCache get() {
    // Java evaluates arguments left to right, so the scope, user id and database providers are
    // queried in that order on every call. Nothing is cached here.
    return proxyProvideInterstitialCache(scopeProvider.get(), userIdProvider.get(), swipeDatabaseProvider.get());
  }

  /**
   * Static entry for callers that already hold all three instances.
   */
  public static InterstitialCache proxyProvideInterstitialCache(ScopeManager scopeManager,
      UserIdProvider userIdProvider, SwipeDatabase swipeDatabase) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideInterstitialCache(scopeManager, userIdProvider, swipeDatabase));
  }
}
