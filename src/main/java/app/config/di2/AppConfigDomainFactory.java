package app.config.di2;

import app.config.loader.AppConfigUpdater;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.app.swipe.main.config.repo.RemoteConfigRepository;

import fo.d_2;
import fo.e_2;

import java.util.Set;

/**
 * Supplies an AppConfigUseCase from the whole set of config sources, the whole set of updaters and
 * the remote config repository. AppConfigAggregateFactory supplies the same type from scoped
 * repositories instead.
 */
public final class AppConfigDomainFactory implements e_2<AppConfigUseCase> {
  private final AppConfigModule module;

  private final e_2<Set<AppConfigSource>> appConfigSourcesProvider;

  private final e_2<Set<AppConfigUpdater>> appConfigItemsProvider;

  private final e_2<RemoteConfigRepository> appConfigurationProvider;

  public AppConfigDomainFactory(AppConfigModule module,
      e_2<Set<AppConfigSource>> appConfigSourcesProvider,
      e_2<Set<AppConfigUpdater>> appConfigItemsProvider,
      e_2<RemoteConfigRepository> appConfigurationProvider) {
    this.module = module;
    this.appConfigSourcesProvider = appConfigSourcesProvider;
    this.appConfigItemsProvider = appConfigItemsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static AppConfigUseCase provideAppConfigDomain(AppConfigModule module,
      Set<AppConfigSource> appConfigSources, Set<AppConfigUpdater> appConfigItems,
      RemoteConfigRepository appConfiguration) {
    return d_2.c(module.provideAppConfigService(appConfigSources, appConfigItems, appConfiguration));
  }

  @Override
  public AppConfigUseCase get() {
    // Resolves both sets and the repository on every call, in parameter order.
    return provideAppConfigDomain(this.module, this.appConfigSourcesProvider.get(), this.appConfigItemsProvider.get(), this.appConfigurationProvider.get());
  }
}
