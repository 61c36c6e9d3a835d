package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository;
import com.aa.swipe.network.id.UserIdProvider;

import fo.d_2;
import fo.e_2;

/**
 * Supplies the feature-config AppConfigSourceSelector by pairing the feature config repository
 * with the user id provider. FeatureConfigReducerFactory takes an AppConfigSourceSelector as its
 * reducer.
 */
public final class FeatureConfigDomainFactory implements e_2<AppConfigSourceSelector> {
  private final AppConfigModule module;

  private final e_2<FeatureConfigRepository> appConfigRepositoryProvider;

  private final e_2<UserIdProvider> userIdProvider;

  public FeatureConfigDomainFactory(AppConfigModule module,
      e_2<FeatureConfigRepository> appConfigRepositoryProvider,
      e_2<UserIdProvider> userIdProvider) {
    this.module = module;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  public static AppConfigSourceSelector provideFeatureConfigDomain(AppConfigModule module,
      FeatureConfigRepository appConfigRepository, UserIdProvider userId) {
    return d_2.c(module.provideFeatureConfigFetcher(appConfigRepository, userId));
  }

  @Override
  public AppConfigSourceSelector get() {
    // Both providers are resolved on every call.
    return provideFeatureConfigDomain(this.module, this.appConfigRepositoryProvider.get(), this.userIdProvider.get());
  }
}
