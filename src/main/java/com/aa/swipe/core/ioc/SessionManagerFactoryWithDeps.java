/*
 * Builds the SessionManager for dependency injection through
 * AppProvidersModule.provideSessionManager. Of its eight inputs, get resolves five to instances:
 * preferences, user id provider, token repository, scope manager and event tracking manager. It
 * forwards the other three as providers: the ConfigSyncRepository provider and two
 * AppConfigUseCase providers. Those three objects are built only when the module or the session
 * manager calls get on them. A null module result makes checkNotNullFromProvides throw.
 */
package com.aa.swipe.core.ioc;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.session.manager.SessionManager;
import com.elvodex.util.Preferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import scope.ScopeManager;
import token.TokenRepository;

public final class SessionManagerFactoryWithDeps implements Factory {
  private final Provider<Preferences> prefsProvider;

  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<TokenRepository> credentialsManagerProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<ConfigSyncRepository> updateConfigurationSettingsProvider;

  /**
   * Has the same type as loadAppConfigProvider, and only position in the constructor and in
   * provideSessionManager tells the two apart. Swapping them still compiles and silently exchanges
   * the two use cases.
   */
  private final Provider<AppConfigUseCase> resetAppConfigProvider;

  private final Provider<AppConfigUseCase> loadAppConfigProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  /**
   * Only stores the eight providers; nothing is resolved until get runs.
   */
  public SessionManagerFactoryWithDeps(Provider<Preferences> prefsProvider,
      Provider<UserIdProvider> userIdProvider, Provider<TokenRepository> credentialsManagerProvider,
      Provider<ScopeManager> scopeManagerProvider,
      Provider<ConfigSyncRepository> updateConfigurationSettingsProvider,
      Provider<AppConfigUseCase> resetAppConfigProvider,
      Provider<AppConfigUseCase> loadAppConfigProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider) {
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
   * Takes five ready instances plus three providers, in the order the module expects them.
   */
  public static SessionManager provideSessionManager(Preferences prefs, UserIdProvider userId,
      TokenRepository credentialsManager, ScopeManager scopeManager,
      Provider<ConfigSyncRepository> updateConfigurationSettingsProvider,
      Provider<AppConfigUseCase> resetAppConfigProvider,
      Provider<AppConfigUseCase> loadAppConfigProvider, EventTrackingManager eventTrackingManager) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideSessionManager(prefs, userId, credentialsManager, scopeManager, updateConfigurationSettingsProvider, resetAppConfigProvider, loadAppConfigProvider, eventTrackingManager));
  }

  @Override
  public SessionManager get() {
    // Resolves the five instance providers on every call, while the three providers pass through
    // untouched and their objects stay unbuilt at this point.
    return provideSessionManager(prefsProvider.get(), userIdProvider.get(), credentialsManagerProvider.get(), scopeManagerProvider.get(), updateConfigurationSettingsProvider, resetAppConfigProvider, loadAppConfigProvider, eventTrackingManagerProvider.get());
  }
}
