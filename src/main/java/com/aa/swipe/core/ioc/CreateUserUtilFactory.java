/*
 * Builds the CreateUserFlowHelper for dependency injection from seven dependencies: context,
 * profile repository, consent settings repository, email verification remote, ConfigManager,
 * PreferenceFlows and preferences. get resolves all seven providers in constructor order and then
 * calls the static provideCreateUserUtil. That method delegates to
 * AppProvidersModule.provideCreateUserHelper and throws through checkNotNullFromProvides if the
 * module returns null. No instance is cached, so every get call returns a fresh module result.
 */
package com.aa.swipe.core.ioc;

import android.content.Context;
import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.createuser.util.CreateUserFlowHelper;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.elvodex.util.Preferences;
import app.emailverification.data.EmailVerificationRemote;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateUserUtilFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<ConsentSettingsRepository> privacyRepoProvider;

  private final Provider<EmailVerificationRemote> emailVerificationRepoProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<Preferences> prefsProvider;

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public CreateUserUtilFactory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<ConsentSettingsRepository> privacyRepoProvider,
      Provider<EmailVerificationRemote> emailVerificationRepoProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider, Provider<Preferences> prefsProvider) {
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
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideCreateUserHelper(context, profileRepo, privacyRepo, emailVerificationRepo, configManager, appConfiguration, prefs));
  }

  @Override
  public CreateUserFlowHelper get() {
    // Java evaluates these arguments left to right, so a provider that throws stops every later
    // provider from being asked, and the module is never reached.
    return provideCreateUserUtil(contextProvider.get(), profileRepoProvider.get(), privacyRepoProvider.get(), emailVerificationRepoProvider.get(), configManagerProvider.get(), appConfigurationProvider.get(), prefsProvider.get());
  }

}
