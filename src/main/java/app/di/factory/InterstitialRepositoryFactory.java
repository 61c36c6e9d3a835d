/*
 * Builds an InterstitialRepository from a ScopeManager, an InterstitialCache, a UserIdProvider and
 * a SurveyContestsApi via RepositoryModule.provideInterstitialRepository. get() resolves three of
 * these dependencies, but it hands the API over as a provider, so the module decides whether and
 * when a SurveyContestsApi is obtained. The static method wraps the module call with a null check
 * on its result.
 */
package app.di.factory;

import com.aa.swipe.interstitial.repository.InterstitialRepository;
import com.aa.swipe.interstitial.repository.SurveyContestsApi;
import com.aa.swipe.interstitial.repository.datasources.InterstitialCache;
import com.aa.swipe.network.id.UserIdProvider;

import scope.ScopeManager;

public final class InterstitialRepositoryFactory implements dagger.internal.Factory<InterstitialRepository> {
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  private final dagger.internal.Provider<InterstitialCache> cacheProvider;

  private final dagger.internal.Provider<UserIdProvider> userIdProvider;

  /**
   * Kept as a provider and never unwrapped in this class.
   */
  private final dagger.internal.Provider<SurveyContestsApi> apiProvider;

  public InterstitialRepositoryFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<InterstitialCache> cacheProvider, dagger.internal.Provider<UserIdProvider> userIdProvider,
      dagger.internal.Provider<SurveyContestsApi> apiProvider) {
    this.scopeProvider = scopeProvider;
    this.cacheProvider = cacheProvider;
    this.userIdProvider = userIdProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public InterstitialRepository get() {
    // apiProvider is passed without calling get(); the dagger.internal.Provider field compiles
    // here because it is assignable to the javax.inject.Provider parameter.
    return proxyProvideInterstitialRepository(scopeProvider.get(), cacheProvider.get(), userIdProvider.get(), apiProvider);
  }

  public static InterstitialRepository proxyProvideInterstitialRepository(
      ScopeManager scopeManager, InterstitialCache interstitialCache,
      UserIdProvider userIdProvider, javax.inject.Provider<SurveyContestsApi> api) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInterstitialRepository(scopeManager, interstitialCache, userIdProvider, api));
  }
}
