/*
 * Builds the AppConfigLoader through the held module's provideInfrastructureConfigRepository from
 * two adapters, a Moshi instance, the settings manager and the service registry. get() resolves
 * all five providers on each call in argument order and passes them to the static method, which
 * throws a NullPointerException if the module returns null. The loader is the type taken by
 * InfrastructureConfigRepoFactory, InfrastructureDomainFactory and
 * InfrastructureConfigReducerFactory.
 */
package app.config.di2;

import com.squareup.moshi.Moshi;

import app.registry.ServiceRegistry;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter;
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfrastructureRepoFactory implements Factory<AppConfigLoader> {
  private final AppConfigModule module;

  private final Provider<AdUnitNamesAdapter> adapterProvider;

  private final Provider<FirebasePerfAdapter> firebaseAdapterProvider;

  /**
   * The same Moshi type that FeatureConfigRepoFactory takes; the two adapters reach the module as
   * separate arguments alongside it.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<SettingsManager> settingsProvider;

  private final Provider<ServiceRegistry> networkClientProvider;

  public InfrastructureRepoFactory(AppConfigModule module,
      Provider<AdUnitNamesAdapter> adapterProvider,
      Provider<FirebasePerfAdapter> firebaseAdapterProvider, Provider<Moshi> moshiProvider,
      Provider<SettingsManager> settingsProvider,
      Provider<ServiceRegistry> networkClientProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Argument order must match provideInfrastructureConfigRepository: ad unit adapter, Firebase
   * perf adapter, Moshi, settings, registry. Each adapter comes from its own provider, so the loader
   * receives whatever instances those bindings yield.
   */
  public static AppConfigLoader provideInfrastructureRepo(AppConfigModule module,
      AdUnitNamesAdapter adapter, FirebasePerfAdapter firebaseAdapter, Moshi moshi,
      SettingsManager settings, ServiceRegistry networkClient) {
    return Preconditions.checkNotNullFromProvides(module.provideInfrastructureConfigRepository(adapter, firebaseAdapter, moshi, settings, networkClient));
  }

  @Override
  public AppConfigLoader get() {
    // Every provider is resolved before the module call, so a failure in any provider's get()
    // surfaces here and no loader is built.
    return provideInfrastructureRepo(this.module, this.adapterProvider.get(), this.firebaseAdapterProvider.get(), this.moshiProvider.get(), this.settingsProvider.get(), this.networkClientProvider.get());
  }
}
