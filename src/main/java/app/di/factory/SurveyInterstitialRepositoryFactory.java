/*
 * Provides a SurveyInterstitialRepository built from a NetworkSurveyDataSource and a ScopeManager
 * by RepositoryModule.provideInterstitialSurveyRepository. The data source input is the type that
 * InterstitialDataSourceFactory produces, which in turn takes the InterstitialRepository type.
 */
package app.di.factory;

import com.aa.swipe.interstitial.repository.SurveyInterstitialRepository;
import com.aa.swipe.interstitial.repository.datasources.NetworkSurveyDataSource;

import scope.ScopeManager;

public final class SurveyInterstitialRepositoryFactory implements dagger.internal.Factory<SurveyInterstitialRepository> {
  private final dagger.internal.Provider<NetworkSurveyDataSource> networkSurveyDataSourceProvider;

  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  public SurveyInterstitialRepositoryFactory(
      dagger.internal.Provider<NetworkSurveyDataSource> networkSurveyDataSourceProvider,
      dagger.internal.Provider<ScopeManager> scopeProvider) {
    this.networkSurveyDataSourceProvider = networkSurveyDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SurveyInterstitialRepository get() {
    // The data source provider is resolved on each call, and the ScopeManager is passed alongside
    // it in the module's parameter order.
    return proxyProvideInterstitialSurveyRepository(networkSurveyDataSourceProvider.get(), scopeProvider.get());
  }

  public static SurveyInterstitialRepository proxyProvideInterstitialSurveyRepository(
      NetworkSurveyDataSource networkSurveyDataSource, ScopeManager scopeManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInterstitialSurveyRepository(networkSurveyDataSource, scopeManager));
  }
}
