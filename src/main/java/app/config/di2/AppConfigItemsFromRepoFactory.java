/*
 * Produces an AppConfigUpdater from the remote config repository through the module's
 * provideClientConfigurationsItem. get() resolves the repository provider at call time and
 * delegates to the static method, which throws a NullPointerException if the module returns null.
 */
package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.app.swipe.main.config.repo.RemoteConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppConfigItemsFromRepoFactory implements Factory<AppConfigUpdater> {
  private final AppConfigModule module;

  private final Provider<RemoteConfigRepository> swipeAppConfigurationProvider;

  public AppConfigItemsFromRepoFactory(AppConfigModule module,
      Provider<RemoteConfigRepository> swipeAppConfigurationProvider) {
    this.module = module;
    this.swipeAppConfigurationProvider = swipeAppConfigurationProvider;
  }

  public static AppConfigUpdater provideAppConfigItemsFromRepo(AppConfigModule module,
      RemoteConfigRepository remoteConfig) {
    // Differs from AppConfigItemsFactory only in the module method called, so both yield the same
    // type from the same input.
    return Preconditions.checkNotNullFromProvides(module.provideClientConfigurationsItem(remoteConfig));
  }

  @Override
  public AppConfigUpdater get() {
    return provideAppConfigItemsFromRepo(this.module, this.swipeAppConfigurationProvider.get());
  }
}
