package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigSource by pairing a selector with the feature config repository through
 * provideLegacyConfigReducer. Several factories here supply AppConfigSourceSelector, so the
 * reducer is whichever one the provider binding yields.
 */
public final class FeatureConfigReducerFactory implements e_2<AppConfigSource> {
  private final AppConfigModule module;

  private final e_2<AppConfigSourceSelector> reducerProvider;

  private final e_2<FeatureConfigRepository> appConfigRepositoryProvider;

  public FeatureConfigReducerFactory(AppConfigModule module,
      e_2<AppConfigSourceSelector> reducerProvider,
      e_2<FeatureConfigRepository> appConfigRepositoryProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static AppConfigSource provideFeatureConfigReducer(AppConfigModule module,
      AppConfigSourceSelector reducer, FeatureConfigRepository appConfigRepository) {
    return d_2.c(module.provideLegacyConfigReducer(reducer, appConfigRepository));
  }

  @Override
  public AppConfigSource get() {
    return provideFeatureConfigReducer(this.module, this.reducerProvider.get(), this.appConfigRepositoryProvider.get());
  }
}
