/*
 * Produces an AppConfigSource by combining an AppConfigSourceSelector with the feature config
 * repository in the module's provideLegacyConfigReducer. The selector comes from reducerProvider
 * and must be resolved before the source can be built. Which selector variant it is depends on the
 * provider passed to the constructor.
 */
package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureConfigReducerFactory implements Factory<AppConfigSource> {
  private final AppConfigModule module;

  /**
   * Typed only as AppConfigSourceSelector; nothing here ties it to the feature config variant.
   */
  private final Provider<AppConfigSourceSelector> reducerProvider;

  private final Provider<FeatureConfigRepository> appConfigRepositoryProvider;

  public FeatureConfigReducerFactory(AppConfigModule module,
      Provider<AppConfigSourceSelector> reducerProvider,
      Provider<FeatureConfigRepository> appConfigRepositoryProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static AppConfigSource provideFeatureConfigReducer(AppConfigModule module,
      AppConfigSourceSelector reducer, FeatureConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideLegacyConfigReducer(reducer, appConfigRepository));
  }

  @Override
  public AppConfigSource get() {
    return provideFeatureConfigReducer(this.module, this.reducerProvider.get(), this.appConfigRepositoryProvider.get());
  }
}
