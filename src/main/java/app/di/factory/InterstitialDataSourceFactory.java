/*
 * Supplies a NetworkSurveyDataSource by giving an InterstitialRepository and a ScopeManager to
 * RepositoryModule.provideInterstitialNetworkSource. Its InterstitialRepository input is the type
 * that InterstitialRepositoryFactory produces, and its output type is the one
 * SurveyInterstitialRepositoryFactory takes, so it sits between those two types.
 */
package app.di.factory;

import com.aa.swipe.interstitial.repository.InterstitialRepository;
import com.aa.swipe.interstitial.repository.datasources.NetworkSurveyDataSource;

import scope.ScopeManager;

public final class InterstitialDataSourceFactory implements dagger.internal.Factory<NetworkSurveyDataSource> {
  private final dagger.internal.Provider<InterstitialRepository> interstitialRepositoryProvider;

  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  public InterstitialDataSourceFactory(
      dagger.internal.Provider<InterstitialRepository> interstitialRepositoryProvider,
      dagger.internal.Provider<ScopeManager> scopeProvider) {
    this.interstitialRepositoryProvider = interstitialRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NetworkSurveyDataSource get() {
    // Both dependencies are resolved eagerly here, unlike the SurveyContestsApi that
    // InterstitialRepositoryFactory passes on as a provider.
    return proxyProvideInterstitialNetworkSource(interstitialRepositoryProvider.get(), scopeProvider.get());
  }

  public static NetworkSurveyDataSource proxyProvideInterstitialNetworkSource(
      InterstitialRepository interstitialRepository, ScopeManager scopeManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInterstitialNetworkSource(interstitialRepository, scopeManager));
  }
}
