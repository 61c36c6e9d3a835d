/*
 * Builds an AppConfigUseCase through the module's provideAppConfigService from a set of config
 * sources, a set of config updaters and the remote config repository. It supplies the same type as
 * AppConfigAggregateFactory but from different inputs. Each get() resolves fresh values and calls
 * the module again.
 */
package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.app.swipe.main.config.repo.RemoteConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class AppConfigDomainFactory implements Factory<AppConfigUseCase> {
  private final AppConfigModule module;

  /**
   * A set of AppConfigSource values, the type that FeatureConfigReducerFactory,
   * InfrastructureConfigReducerFactory and UserSettingsReducerFactory each produce.
   */
  private final Provider<Set<AppConfigSource>> appConfigSourcesProvider;

  /**
   * A set of AppConfigUpdater values, the type produced by AppConfigItemsFactory,
   * AppConfigItemsFromRepoFactory and UserSettingsItemsFactory.
   */
  private final Provider<Set<AppConfigUpdater>> appConfigItemsProvider;

  private final Provider<RemoteConfigRepository> appConfigurationProvider;

  public AppConfigDomainFactory(AppConfigModule module,
      Provider<Set<AppConfigSource>> appConfigSourcesProvider,
      Provider<Set<AppConfigUpdater>> appConfigItemsProvider,
      Provider<RemoteConfigRepository> appConfigurationProvider) {
    this.module = module;
    this.appConfigSourcesProvider = appConfigSourcesProvider;
    this.appConfigItemsProvider = appConfigItemsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static AppConfigUseCase provideAppConfigDomain(AppConfigModule module,
      Set<AppConfigSource> appConfigSources, Set<AppConfigUpdater> appConfigItems,
      RemoteConfigRepository appConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.provideAppConfigService(appConfigSources, appConfigItems, appConfiguration));
  }

  @Override
  public AppConfigUseCase get() {
    return provideAppConfigDomain(this.module, this.appConfigSourcesProvider.get(), this.appConfigItemsProvider.get(), this.appConfigurationProvider.get());
  }
}
