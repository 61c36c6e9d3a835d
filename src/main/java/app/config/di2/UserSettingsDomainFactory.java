package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.usersettings.MatchUserSettingsRepository;
import com.aa.swipe.network.id.UserIdProvider;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigSourceSelector from MatchUserSettingsRepository and the user id provider,
 * through provideMatchUserSettingsFetcher. FeatureConfigDomainFactory and
 * InfrastructureDomainFactory supply the same type.
 */
public final class UserSettingsDomainFactory implements e_2<AppConfigSourceSelector> {
  private final AppConfigModule module;

  private final e_2<MatchUserSettingsRepository> configRepoProvider;

  private final e_2<UserIdProvider> userIdProvider;

  public UserSettingsDomainFactory(AppConfigModule module,
      e_2<MatchUserSettingsRepository> configRepoProvider,
      e_2<UserIdProvider> userIdProvider) {
    this.module = module;
    this.configRepoProvider = configRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static AppConfigSourceSelector provideUserSettingsDomain(AppConfigModule module,
      MatchUserSettingsRepository configRepo, UserIdProvider userId) {
    return d_2.c(module.provideMatchUserSettingsFetcher(configRepo, userId));
  }

  @Override
  public AppConfigSourceSelector get() {
    // Both providers are resolved on every call.
    return provideUserSettingsDomain(this.module, this.configRepoProvider.get(), this.userIdProvider.get());
  }
}
