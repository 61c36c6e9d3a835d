/*
 * Produces an AppConfigUpdater from the remote config repository through the module's
 * provideMatchUserSettingsItem, null-checking the result. It has the same input and output types
 * as AppConfigItemsFactory and AppConfigItemsFromRepoFactory, differing only in the module method
 * called. Each get() calls the module again.
 */
package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.app.swipe.main.config.repo.RemoteConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSettingsItemsFactory implements Factory<AppConfigUpdater> {
  private final AppConfigModule module;

  private final Provider<RemoteConfigRepository> swipeAppConfigurationProvider;

  public UserSettingsItemsFactory(AppConfigModule module,
      Provider<RemoteConfigRepository> swipeAppConfigurationProvider) {
    this.module = module;
    this.swipeAppConfigurationProvider = swipeAppConfigurationProvider;
  }

  public static AppConfigUpdater provideUserSettingsItems(AppConfigModule module,
      RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchUserSettingsItem(remoteConfig));
  }

  @Override
  public AppConfigUpdater get() {
    return provideUserSettingsItems(this.module, this.swipeAppConfigurationProvider.get());
  }
}
