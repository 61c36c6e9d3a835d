package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.app.swipe.main.config.repo.RemoteConfigRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigUpdater through provideClientConfigurationsItem. It shares input and output
 * types with AppConfigItemsFactory and UserSettingsItemsFactory, which call other module methods.
 */
public final class AppConfigItemsFromRepoFactory implements e_2<AppConfigUpdater> {
  private final AppConfigModule module;

  private final e_2<RemoteConfigRepository> swipeAppConfigurationProvider;

  public AppConfigItemsFromRepoFactory(AppConfigModule module,
      e_2<RemoteConfigRepository> swipeAppConfigurationProvider) {
    this.module = module;
    this.swipeAppConfigurationProvider = swipeAppConfigurationProvider;
  }

  public static AppConfigUpdater provideAppConfigItemsFromRepo(AppConfigModule module,
      RemoteConfigRepository remoteConfig) {
    return d_2.c(module.provideClientConfigurationsItem(remoteConfig));
  }

  @Override
  public AppConfigUpdater get() {
    return provideAppConfigItemsFromRepo(this.module, this.swipeAppConfigurationProvider.get());
  }
}
