package app.config.di2;

import Mn.t_2;

import app.registry.ServiceRegistry;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies FeatureConfigRepository, built from t_2, the settings manager and the service registry.
 * FeatureConfigDomainFactory, FeatureConfigReducerFactory and AppConfigRepoFactory all consume it.
 */
public final class FeatureConfigRepoFactory implements e_2<FeatureConfigRepository> {
  private final AppConfigModule module;

  private final e_2<t_2> moshiProvider;

  private final e_2<SettingsManager> settingsProvider;

  private final e_2<ServiceRegistry> networkClientProvider;

  public FeatureConfigRepoFactory(AppConfigModule module, e_2<t_2> moshiProvider,
      e_2<SettingsManager> settingsProvider,
      e_2<ServiceRegistry> networkClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static FeatureConfigRepository provideFeatureConfigRepo(AppConfigModule module,
      t_2 moshi, SettingsManager settings, ServiceRegistry networkClient) {
    // Argument order must match provideFeatureConfigRepository: t_2, settings, registry.
    return d_2.c(module.provideFeatureConfigRepository(moshi, settings, networkClient));
  }

  @Override
  public FeatureConfigRepository get() {
    return provideFeatureConfigRepo(this.module, this.moshiProvider.get(), this.settingsProvider.get(), this.networkClientProvider.get());
  }
}
