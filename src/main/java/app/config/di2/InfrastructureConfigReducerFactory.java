/*
 * Produces an AppConfigSource by pairing an AppConfigSourceSelector with the AppConfigLoader in
 * the module's provideClientConfigurationsReducer. It mirrors FeatureConfigReducerFactory and
 * UserSettingsReducerFactory, with the loader in place of their repository. Each get() resolves
 * the selector, then the loader, and null-checks the module's return.
 */
package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfrastructureConfigReducerFactory implements Factory<AppConfigSource> {
  private final AppConfigModule module;

  private final Provider<AppConfigSourceSelector> reducerProvider;

  /**
   * The loader is the type that InfrastructureRepoFactory produces.
   */
  private final Provider<AppConfigLoader> configRepoProvider;

  public InfrastructureConfigReducerFactory(AppConfigModule module,
      Provider<AppConfigSourceSelector> reducerProvider,
      Provider<AppConfigLoader> configRepoProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static AppConfigSource provideInfrastructureConfigReducer(AppConfigModule module,
      AppConfigSourceSelector reducer, AppConfigLoader configRepo) {
    return Preconditions.checkNotNullFromProvides(module.provideClientConfigurationsReducer(reducer, configRepo));
  }

  @Override
  public AppConfigSource get() {
    return provideInfrastructureConfigReducer(this.module, this.reducerProvider.get(), this.configRepoProvider.get());
  }
}
