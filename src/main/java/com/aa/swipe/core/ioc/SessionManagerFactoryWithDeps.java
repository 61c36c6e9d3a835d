package com.aa.swipe.core.ioc;

import Bo.a_2;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.session.manager.SessionManager;
import com.elvodex.util.Preferences;
import fo.d_2;
import fo.e_2;
import scope.ScopeManager;
import token.TokenRepository;

/**
 * Builds a SessionManager from eight dependencies. Five are resolved on each get(), and three are
 * handed over as providers.
 */
public final class SessionManagerFactoryWithDeps implements e_2 {
  private final e_2<Preferences> prefsProvider;

  private final e_2<UserIdProvider> userIdProvider;

  private final e_2<TokenRepository> credentialsManagerProvider;

  private final e_2<ScopeManager> scopeManagerProvider;

  private final e_2<ConfigSyncRepository> updateConfigurationSettingsProvider;

  private final e_2<AppConfigUseCase> resetAppConfigProvider;

  private final e_2<AppConfigUseCase> loadAppConfigProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  public SessionManagerFactoryWithDeps(e_2<Preferences> prefsProvider,
      e_2<UserIdProvider> userIdProvider, e_2<TokenRepository> credentialsManagerProvider,
      e_2<ScopeManager> scopeManagerProvider,
      e_2<ConfigSyncRepository> updateConfigurationSettingsProvider,
      e_2<AppConfigUseCase> resetAppConfigProvider,
      e_2<AppConfigUseCase> loadAppConfigProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.userIdProvider = userIdProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.updateConfigurationSettingsProvider = updateConfigurationSettingsProvider;
    this.resetAppConfigProvider = resetAppConfigProvider;
    this.loadAppConfigProvider = loadAppConfigProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  /**
   * The argument order must match provideSessionManager's parameters exactly.
   * resetAppConfigProvider and loadAppConfigProvider share the type AppConfigUseCase, so swapping
   * them would still compile but wire the wrong use case.
   */
  public static SessionManager provideSessionManager(Preferences prefs, UserIdProvider userId,
      TokenRepository credentialsManager, ScopeManager scopeManager,
      a_2<ConfigSyncRepository> updateConfigurationSettingsProvider,
      a_2<AppConfigUseCase> resetAppConfigProvider,
      a_2<AppConfigUseCase> loadAppConfigProvider, EventTrackingManager eventTrackingManager) {
    return d_2.c(AppProvidersModule.INSTANCE.provideSessionManager(prefs, userId, credentialsManager, scopeManager, updateConfigurationSettingsProvider, resetAppConfigProvider, loadAppConfigProvider, eventTrackingManager));
  }

  @Override
  public SessionManager get() {
    // The config sync, reset and load providers are passed without calling get(); every other
    // provider is resolved on each call.
    return provideSessionManager(prefsProvider.get(), userIdProvider.get(), credentialsManagerProvider.get(), scopeManagerProvider.get(), updateConfigurationSettingsProvider, resetAppConfigProvider, loadAppConfigProvider, eventTrackingManagerProvider.get());
  }
}
