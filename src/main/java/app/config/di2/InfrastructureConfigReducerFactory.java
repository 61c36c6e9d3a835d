package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigSource by pairing a selector with AppConfigLoader through
 * provideClientConfigurationsReducer. The selector is whichever AppConfigSourceSelector the
 * provider binding yields.
 */
public final class InfrastructureConfigReducerFactory implements e_2<AppConfigSource> {
  private final AppConfigModule module;

  private final e_2<AppConfigSourceSelector> reducerProvider;

  private final e_2<AppConfigLoader> configRepoProvider;

  public InfrastructureConfigReducerFactory(AppConfigModule module,
      e_2<AppConfigSourceSelector> reducerProvider,
      e_2<AppConfigLoader> configRepoProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static AppConfigSource provideInfrastructureConfigReducer(AppConfigModule module,
      AppConfigSourceSelector reducer, AppConfigLoader configRepo) {
    return d_2.c(module.provideClientConfigurationsReducer(reducer, configRepo));
  }

  @Override
  public AppConfigSource get() {
    return provideInfrastructureConfigReducer(this.module, this.reducerProvider.get(), this.configRepoProvider.get());
  }
}
