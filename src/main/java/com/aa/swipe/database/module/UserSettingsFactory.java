/*
 * Produces a TokenRepository by resolving a UserSettingsManager, a SettingsManager and a
 * ScopeManager from their providers and handing them to DatabaseModule.provideTokenRepository.
 * Nothing is cached, so every get() resolves all three providers and calls the module again.
 */
package com.aa.swipe.database.module;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;
import token.TokenRepository;

public final class UserSettingsFactory implements Provider<TokenRepository> {
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  public UserSettingsFactory(Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ScopeManager> scopeManagerProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.scopeManagerProvider = scopeManagerProvider;
  }

  @Override
  public TokenRepository get() {
    // get() resolves each provider once and passes the results to the static method, which code
    // with ready instances can also call directly.
    return provideUserSettings(userSettingsManagerProvider.get(), settingsManagerProvider.get(), scopeManagerProvider.get());
  }

  public static TokenRepository provideUserSettings(UserSettingsManager userSettingsManager,
      SettingsManager settingsManager, ScopeManager scopeManager) {
    // As in the sibling factories, a null repository from the module throws here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTokenRepository(userSettingsManager, settingsManager, scopeManager));
  }
}
