package app.config.di2;

import com.app.swipe.main.config.repo.BaseAppConfigRepository;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;

import fo.d_2;
import fo.e_2;

/**
 * Exposes the FeatureConfigRepository as a BaseAppConfigRepository. AppConfigAggregateFactory
 * takes a Set of that type, and InfrastructureConfigRepoFactory contributes the same type from
 * AppConfigLoader.
 */
public final class AppConfigRepoFactory implements e_2<BaseAppConfigRepository> {
  private final AppConfigModule module;

  private final e_2<FeatureConfigRepository> repoProvider;

  public AppConfigRepoFactory(AppConfigModule module,
      e_2<FeatureConfigRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static BaseAppConfigRepository provideAppConfigRepo(AppConfigModule module,
      FeatureConfigRepository repo) {
    return d_2.c(module.bindFeatureConfigRepository(repo));
  }

  @Override
  public BaseAppConfigRepository get() {
    return provideAppConfigRepo(this.module, this.repoProvider.get());
  }
}
