/*
 * Builds an AppConfigSourceSelector through the module's provideFeatureConfigFetcher from the
 * feature config repository and the user id provider. InfrastructureDomainFactory and
 * UserSettingsDomainFactory build the same type from their own repositories plus the same user id
 * input, so this is one of three parallel variants. get() resolves both providers on each call and
 * null-checks the result.
 */
package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;
import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureConfigDomainFactory implements Factory<AppConfigSourceSelector> {
  private final AppConfigModule module;

  private final Provider<FeatureConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserIdProvider> userIdProvider;

  public FeatureConfigDomainFactory(AppConfigModule module,
      Provider<FeatureConfigRepository> appConfigRepositoryProvider,
      Provider<UserIdProvider> userIdProvider) {
    this.module = module;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  public static AppConfigSourceSelector provideFeatureConfigDomain(AppConfigModule module,
      FeatureConfigRepository appConfigRepository, UserIdProvider userId) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureConfigFetcher(appConfigRepository, userId));
  }

  @Override
  public AppConfigSourceSelector get() {
    // The repository is resolved before the user id provider, following argument order.
    return provideFeatureConfigDomain(this.module, this.appConfigRepositoryProvider.get(), this.userIdProvider.get());
  }
}
