package app.config.di2;

import com.app.swipe.main.config.repo.BaseAppConfigRepository;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;

import fo.d_2;
import fo.e_2;

/**
 * Exposes AppConfigLoader as a BaseAppConfigRepository. AppConfigRepoFactory supplies the same
 * type from FeatureConfigRepository, and AppConfigAggregateFactory takes a Set of that type.
 */
public final class InfrastructureConfigRepoFactory implements e_2<BaseAppConfigRepository> {
  private final AppConfigModule module;

  private final e_2<AppConfigLoader> repoProvider;

  public InfrastructureConfigRepoFactory(AppConfigModule module,
      e_2<AppConfigLoader> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static BaseAppConfigRepository provideInfrastructureConfigRepo(AppConfigModule module,
      AppConfigLoader repo) {
    return d_2.c(module.bindInfrastructureConfigRepository(repo));
  }

  @Override
  public BaseAppConfigRepository get() {
    return provideInfrastructureConfigRepo(this.module, this.repoProvider.get());
  }
}
