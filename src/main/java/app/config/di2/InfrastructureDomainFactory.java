package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;
import com.aa.swipe.network.id.UserIdProvider;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigSourceSelector from AppConfigLoader and the user id provider, through
 * provideClientConfigurationsFetcher. FeatureConfigDomainFactory and UserSettingsDomainFactory
 * supply the same type.
 */
public final class InfrastructureDomainFactory implements e_2<AppConfigSourceSelector> {
  private final AppConfigModule module;

  private final e_2<AppConfigLoader> configRepoProvider;

  private final e_2<UserIdProvider> userIdProvider;

  public InfrastructureDomainFactory(AppConfigModule module,
      e_2<AppConfigLoader> configRepoProvider, e_2<UserIdProvider> userIdProvider) {
    this.module = module;
    this.configRepoProvider = configRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static AppConfigSourceSelector provideInfrastructureConfigDomain(AppConfigModule module,
      AppConfigLoader configRepo, UserIdProvider userId) {
    return d_2.c(module.provideClientConfigurationsFetcher(configRepo, userId));
  }

  @Override
  public AppConfigSourceSelector get() {
    // Both providers are resolved on every call.
    return provideInfrastructureConfigDomain(this.module, this.configRepoProvider.get(), this.userIdProvider.get());
  }
}
