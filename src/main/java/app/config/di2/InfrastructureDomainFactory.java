/*
 * Builds an AppConfigSourceSelector from the AppConfigLoader and the user id provider through the
 * module's provideClientConfigurationsFetcher. It is the loader-based counterpart of
 * FeatureConfigDomainFactory and UserSettingsDomainFactory. get() resolves the loader and then the
 * user id provider, and the static method null-checks the result.
 */
package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;
import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfrastructureDomainFactory implements Factory<AppConfigSourceSelector> {
  private final AppConfigModule module;

  /**
   * Typed as AppConfigLoader, the type InfrastructureRepoFactory produces.
   */
  private final Provider<AppConfigLoader> configRepoProvider;

  private final Provider<UserIdProvider> userIdProvider;

  public InfrastructureDomainFactory(AppConfigModule module,
      Provider<AppConfigLoader> configRepoProvider, Provider<UserIdProvider> userIdProvider) {
    this.module = module;
    this.configRepoProvider = configRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static AppConfigSourceSelector provideInfrastructureConfigDomain(AppConfigModule module,
      AppConfigLoader configRepo, UserIdProvider userId) {
    return Preconditions.checkNotNullFromProvides(module.provideClientConfigurationsFetcher(configRepo, userId));
  }

  @Override
  public AppConfigSourceSelector get() {
    return provideInfrastructureConfigDomain(this.module, this.configRepoProvider.get(), this.userIdProvider.get());
  }
}
