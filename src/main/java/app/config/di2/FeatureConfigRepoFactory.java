/*
 * Builds the repository through a held AppConfigModule rather than a static module instance, so
 * the module passed to the constructor decides how it is built. get() resolves three providers and
 * null-checks the module's result.
 */
package app.config.di2;

import com.squareup.moshi.Moshi;

import app.registry.ServiceRegistry;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies FeatureConfigRepository, built from Moshi, the settings manager and the service registry.
 * FeatureConfigDomainFactory, FeatureConfigReducerFactory and AppConfigRepoFactory all consume it.
 */
public final class FeatureConfigRepoFactory implements Factory<FeatureConfigRepository> {
  private final AppConfigModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SettingsManager> settingsProvider;

  private final Provider<ServiceRegistry> networkClientProvider;

  public FeatureConfigRepoFactory(AppConfigModule module, Provider<Moshi> moshiProvider,
      Provider<SettingsManager> settingsProvider,
      Provider<ServiceRegistry> networkClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * A static entry point for callers that already hold all three values. A null module result
   * throws a NullPointerException.
   */
  public static FeatureConfigRepository provideFeatureConfigRepo(AppConfigModule module,
      Moshi moshi, SettingsManager settings, ServiceRegistry networkClient) {
    // Argument order must match provideFeatureConfigRepository: Moshi, settings, registry.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureConfigRepository(moshi, settings, networkClient));
  }

  @Override
  public FeatureConfigRepository get() {
    // All three providers are resolved on every call, Moshi first, because the factory caches no
    // repository.
    return provideFeatureConfigRepo(this.module, this.moshiProvider.get(), this.settingsProvider.get(), this.networkClientProvider.get());
  }
}
