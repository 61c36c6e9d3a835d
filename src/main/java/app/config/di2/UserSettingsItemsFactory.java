package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.app.swipe.main.config.repo.RemoteConfigRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigUpdater through provideMatchUserSettingsItem. AppConfigItemsFactory and
 * AppConfigItemsFromRepoFactory supply the same type from the same repository through other module
 * methods.
 */
public final class UserSettingsItemsFactory implements e_2<AppConfigUpdater> {
  private final AppConfigModule module;

  private final e_2<RemoteConfigRepository> swipeAppConfigurationProvider;

  public UserSettingsItemsFactory(AppConfigModule module,
      e_2<RemoteConfigRepository> swipeAppConfigurationProvider) {
    this.module = module;
    this.swipeAppConfigurationProvider = swipeAppConfigurationProvider;
  }

  public static AppConfigUpdater provideUserSettingsItems(AppConfigModule module,
      RemoteConfigRepository remoteConfig) {
    return d_2.c(module.provideMatchUserSettingsItem(remoteConfig));
  }

  @Override
  public AppConfigUpdater get() {
    return provideUserSettingsItems(this.module, this.swipeAppConfigurationProvider.get());
  }
}
