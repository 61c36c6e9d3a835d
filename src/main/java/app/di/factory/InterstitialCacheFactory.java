/*
 * Assembles an InterstitialCache from a ScopeManager, a UserIdProvider and a SwipeDatabase through
 * RepositoryModule.provideInterstitialCache. get() resolves each dependency from its provider and
 * forwards them in that order. The static method performs the module call and turns a null result
 * into an exception.
 */
package app.di.factory;

import com.aa.swipe.database.SwipeDatabase;
import com.aa.swipe.interstitial.repository.datasources.InterstitialCache;
import com.aa.swipe.network.id.UserIdProvider;

import scope.ScopeManager;

public final class InterstitialCacheFactory implements dagger.internal.Factory<InterstitialCache> {
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  /**
   * Holds a provider of UserIdProvider; get() unwraps it once, so the module receives the
   * UserIdProvider itself and not this wrapper.
   */
  private final dagger.internal.Provider<UserIdProvider> userIdProvider;

  private final dagger.internal.Provider<SwipeDatabase> swipeDatabaseProvider;

  public InterstitialCacheFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<UserIdProvider> userIdProvider, dagger.internal.Provider<SwipeDatabase> swipeDatabaseProvider) {
    this.scopeProvider = scopeProvider;
    this.userIdProvider = userIdProvider;
    this.swipeDatabaseProvider = swipeDatabaseProvider;
  }

  @Override
  public InterstitialCache get() {
    // No result is cached here, so each call reaches the module again.
    return proxyProvideInterstitialCache(scopeProvider.get(), userIdProvider.get(), swipeDatabaseProvider.get());
  }

  public static InterstitialCache proxyProvideInterstitialCache(ScopeManager scopeManager,
      UserIdProvider userIdProvider, SwipeDatabase swipeDatabase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInterstitialCache(scopeManager, userIdProvider, swipeDatabase));
  }
}
