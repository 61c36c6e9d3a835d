package app.di.factory;

import com.aa.swipe.interstitial.repository.InterstitialRepository;
import com.aa.swipe.interstitial.repository.datasources.NetworkSurveyDataSource;

import app.scope.ScopeManager;

public final class InterstitialDataSourceFactory implements fo.e_2<NetworkSurveyDataSource> {
  private final fo.e_2<InterstitialRepository> interstitialRepositoryProvider;

  private final fo.e_2<ScopeManager> scopeProvider;

  public InterstitialDataSourceFactory(
      fo.e_2<InterstitialRepository> interstitialRepositoryProvider,
      fo.e_2<ScopeManager> scopeProvider) {
    this.interstitialRepositoryProvider = interstitialRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NetworkSurveyDataSource get() {
    // The repository provider is asked before the scope provider, as arguments evaluate left to
    // right. Both are queried on every call.
    return proxyProvideInterstitialNetworkSource(interstitialRepositoryProvider.get(), scopeProvider.get());
  }

  /**
   * Static entry for callers that already hold both instances.
   */
  public static NetworkSurveyDataSource proxyProvideInterstitialNetworkSource(
      InterstitialRepository interstitialRepository, ScopeManager scopeManager) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideInterstitialNetworkSource(interstitialRepository, scopeManager));
  }
}
