/*
 * Exposes the AppConfigLoader as a BaseAppConfigRepository through the module's
 * bindInfrastructureConfigRepository, the same way AppConfigRepoFactory does for the feature
 * config repository. A null module result throws a NullPointerException rather than being
 * supplied.
 */
package app.config.di2;

import com.app.swipe.main.config.repo.BaseAppConfigRepository;
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfrastructureConfigRepoFactory implements Factory<BaseAppConfigRepository> {
  private final AppConfigModule module;

  private final Provider<AppConfigLoader> repoProvider;

  public InfrastructureConfigRepoFactory(AppConfigModule module,
      Provider<AppConfigLoader> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static BaseAppConfigRepository provideInfrastructureConfigRepo(AppConfigModule module,
      AppConfigLoader repo) {
    return Preconditions.checkNotNullFromProvides(module.bindInfrastructureConfigRepository(repo));
  }

  @Override
  public BaseAppConfigRepository get() {
    // The loader is resolved on every call; nothing is cached here.
    return provideInfrastructureConfigRepo(this.module, this.repoProvider.get());
  }
}
