/*
 * Exposes a FeatureConfigRepository as a BaseAppConfigRepository by passing it through the
 * module's bindFeatureConfigRepository, so it can be supplied wherever the base type is requested.
 */
package app.config.di2;

import com.app.swipe.main.config.repo.BaseAppConfigRepository;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppConfigRepoFactory implements Factory<BaseAppConfigRepository> {
  private final AppConfigModule module;

  private final Provider<FeatureConfigRepository> repoProvider;

  public AppConfigRepoFactory(AppConfigModule module,
      Provider<FeatureConfigRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static BaseAppConfigRepository provideAppConfigRepo(AppConfigModule module,
      FeatureConfigRepository repo) {
    // Whatever the module returns is null-checked; a null return throws a NullPointerException
    // instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.bindFeatureConfigRepository(repo));
  }

  @Override
  public BaseAppConfigRepository get() {
    return provideAppConfigRepo(this.module, this.repoProvider.get());
  }
}
