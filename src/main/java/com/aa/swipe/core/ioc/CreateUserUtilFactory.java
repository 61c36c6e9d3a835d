package com.aa.swipe.core.ioc;

import android.content.Context;
import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.createuser.util.CreateUserFlowHelper;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.elvodex.util.Preferences;
import app.emailverification.data.EmailVerificationRemote;
import fo.d_2;
import fo.e_2;

/**
 * Builds the CreateUserFlowHelper from seven dependencies, all resolved on each get().
 */
public final class CreateUserUtilFactory implements e_2 {
  private final e_2<Context> contextProvider;

  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<ConsentSettingsRepository> privacyRepoProvider;

  private final e_2<EmailVerificationRemote> emailVerificationRepoProvider;

  private final e_2<ConfigManager> configManagerProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<Preferences> prefsProvider;

  public CreateUserUtilFactory(e_2<Context> contextProvider,
      e_2<ProfileRepository> profileRepoProvider,
      e_2<ConsentSettingsRepository> privacyRepoProvider,
      e_2<EmailVerificationRemote> emailVerificationRepoProvider,
      e_2<ConfigManager> configManagerProvider,
      e_2<PreferenceFlows> appConfigurationProvider, e_2<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.privacyRepoProvider = privacyRepoProvider;
    this.emailVerificationRepoProvider = emailVerificationRepoProvider;
    this.configManagerProvider = configManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.prefsProvider = prefsProvider;

  }

  public static CreateUserFlowHelper provideCreateUserUtil(Context context,
      ProfileRepository profileRepo, ConsentSettingsRepository privacyRepo,
      EmailVerificationRemote emailVerificationRepo, ConfigManager configManager,
      PreferenceFlows appConfiguration, Preferences prefs) {
    // The arguments follow provideCreateUserHelper's order. Note that appConfiguration here is a
    // PreferenceFlows, not an AppConfiguration.
    return d_2.c(AppProvidersModule.INSTANCE.provideCreateUserHelper(context, profileRepo, privacyRepo, emailVerificationRepo, configManager, appConfiguration, prefs));
  }

  @Override
  public CreateUserFlowHelper get() {
    // The ConfigManager is passed in as resolved. If its init has not run yet, its config and
    // navResolver may still be null.
    return provideCreateUserUtil(contextProvider.get(), profileRepoProvider.get(), privacyRepoProvider.get(), emailVerificationRepoProvider.get(), configManagerProvider.get(), appConfigurationProvider.get(), prefsProvider.get());
  }

}
