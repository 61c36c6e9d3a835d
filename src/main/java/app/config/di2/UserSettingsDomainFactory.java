/*
 * Holds the module and two providers. get() resolves the user settings repository, then the user
 * id provider, and forwards both to the static method, which throws a NullPointerException if the
 * module returns null. The static form serves callers that already hold both values, and no
 * selector is kept between calls.
 */
package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository;
import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies an AppConfigSourceSelector from UserSettingsConfigRepository and the user id provider,
 * through provideMatchUserSettingsFetcher. FeatureConfigDomainFactory and
 * InfrastructureDomainFactory supply the same type.
 */
public final class UserSettingsDomainFactory implements Factory<AppConfigSourceSelector> {
  private final AppConfigModule module;

  private final Provider<UserSettingsConfigRepository> configRepoProvider;

  private final Provider<UserIdProvider> userIdProvider;

  public UserSettingsDomainFactory(AppConfigModule module,
      Provider<UserSettingsConfigRepository> configRepoProvider,
      Provider<UserIdProvider> userIdProvider) {
    this.module = module;
    this.configRepoProvider = configRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static AppConfigSourceSelector provideUserSettingsDomain(AppConfigModule module,
      UserSettingsConfigRepository configRepo, UserIdProvider userId) {
    // Uses the same user id input as the feature and loader-based selectors and differs only in
    // the repository it pairs with.
    return Preconditions.checkNotNullFromProvides(module.provideMatchUserSettingsFetcher(configRepo, userId));
  }

  @Override
  public AppConfigSourceSelector get() {
    return provideUserSettingsDomain(this.module, this.configRepoProvider.get(), this.userIdProvider.get());
  }
}
