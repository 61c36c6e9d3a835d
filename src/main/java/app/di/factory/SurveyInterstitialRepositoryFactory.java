package app.di.factory;

import com.aa.swipe.interstitial.repository.SurveyInterstitialRepository;
import com.aa.swipe.interstitial.repository.datasources.NetworkSurveyDataSource;

import app.scope.ScopeManager;

public final class SurveyInterstitialRepositoryFactory implements fo.e_2<SurveyInterstitialRepository> {
  private final fo.e_2<NetworkSurveyDataSource> networkSurveyDataSourceProvider;

  private final fo.e_2<ScopeManager> scopeProvider;

  public SurveyInterstitialRepositoryFactory(
      fo.e_2<NetworkSurveyDataSource> networkSurveyDataSourceProvider,
      fo.e_2<ScopeManager> scopeProvider) {
    this.networkSurveyDataSourceProvider = networkSurveyDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SurveyInterstitialRepository get() {
    // The data source is obtained before the scope, following left-to-right argument order. Each
    // call reaches the module again; nothing is cached here.
    return proxyProvideInterstitialSurveyRepository(networkSurveyDataSourceProvider.get(), scopeProvider.get());
  }

  /**
   * Static variant for callers that already hold both instances.
   */
  public static SurveyInterstitialRepository proxyProvideInterstitialSurveyRepository(
      NetworkSurveyDataSource networkSurveyDataSource, ScopeManager scopeManager) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideInterstitialSurveyRepository(networkSurveyDataSource, scopeManager));
  }
}
