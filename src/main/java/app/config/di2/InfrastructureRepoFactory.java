package app.config.di2;

import Mn.t_2;

import app.registry.ServiceRegistry;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter;
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;

import fo.d_2;
import fo.e_2;

/**
 * Supplies AppConfigLoader. InfrastructureConfigRepoFactory, InfrastructureConfigReducerFactory
 * and InfrastructureDomainFactory all consume it.
 */
public final class InfrastructureRepoFactory implements e_2<AppConfigLoader> {
  private final AppConfigModule module;

  private final e_2<AdUnitNamesAdapter> adapterProvider;

  private final e_2<FirebasePerfAdapter> firebaseAdapterProvider;

  private final e_2<t_2> moshiProvider;

  private final e_2<SettingsManager> settingsProvider;

  private final e_2<ServiceRegistry> networkClientProvider;

  public InfrastructureRepoFactory(AppConfigModule module,
      e_2<AdUnitNamesAdapter> adapterProvider,
      e_2<FirebasePerfAdapter> firebaseAdapterProvider, e_2<t_2> moshiProvider,
      e_2<SettingsManager> settingsProvider,
      e_2<ServiceRegistry> networkClientProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Argument order must match provideInfrastructureConfigRepository: ad unit adapter, Firebase
   * perf adapter, t_2, settings, registry. Each adapter comes from its own provider, so the loader
   * receives whatever instances those bindings yield.
   */
  public static AppConfigLoader provideInfrastructureRepo(AppConfigModule module,
      AdUnitNamesAdapter adapter, FirebasePerfAdapter firebaseAdapter, t_2 moshi,
      SettingsManager settings, ServiceRegistry networkClient) {
    return d_2.c(module.provideInfrastructureConfigRepository(adapter, firebaseAdapter, moshi, settings, networkClient));
  }

  @Override
  public AppConfigLoader get() {
    // All five providers are resolved on every call, in parameter order.
    return provideInfrastructureRepo(this.module, this.adapterProvider.get(), this.firebaseAdapterProvider.get(), this.moshiProvider.get(), this.settingsProvider.get(), this.networkClientProvider.get());
  }
}
