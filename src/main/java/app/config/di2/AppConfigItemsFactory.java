package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.app.swipe.main.config.repo.RemoteConfigRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigUpdater through provideFeatureConfigItem. AppConfigItemsFromRepoFactory and
 * UserSettingsItemsFactory supply the same type from the same repository through other module
 * methods.
 */
public final class AppConfigItemsFactory implements e_2<AppConfigUpdater> {
  private final AppConfigModule module;

  private final e_2<RemoteConfigRepository> swipeAppConfigurationProvider;

  public AppConfigItemsFactory(AppConfigModule module,
      e_2<RemoteConfigRepository> swipeAppConfigurationProvider) {
    this.module = module;
    this.swipeAppConfigurationProvider = swipeAppConfigurationProvider;
  }

  public static AppConfigUpdater provideAppConfigItems(AppConfigModule module,
      RemoteConfigRepository remoteConfig) {
    return d_2.c(module.provideFeatureConfigItem(remoteConfig));
  }

  @Override
  public AppConfigUpdater get() {
    return provideAppConfigItems(this.module, this.swipeAppConfigurationProvider.get());
  }
}
