/*
 * Builds a UserSettingsConfigRepository from Moshi, SettingsManager, ServiceRegistry and
 * ScopeManager through AppConfigModule.provideMatchUserSettingsRepository. The four dependencies
 * are held as providers and resolved only inside get(). get() then passes them to the static
 * method, which callers that already hold the instances can also use directly.
 */
package app.config.di2;

import com.squareup.moshi.Moshi;
import app.registry.ServiceRegistry;
import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository;
import scope.ScopeManager;
import dagger.internal.Preconditions;

/**
 * Provider for UserSettingsConfigRepository. It holds no instance, so every get() calls the module again
 * unless the component scopes the binding.
 */
public final class UserSettingsRepoFactory implements dagger.internal.Provider<UserSettingsConfigRepository> {
  /**
   * Module instance whose provideMatchUserSettingsRepository builds the repository; it comes in
   * through the constructor rather than a shared INSTANCE field.
   */
  private final AppConfigModule module;

  private final dagger.internal.Provider<Moshi> moshiProvider;

  private final dagger.internal.Provider<SettingsManager> settingsProvider;

  private final dagger.internal.Provider<ServiceRegistry> networkClientProvider;

  private final dagger.internal.Provider<ScopeManager> scopeManagerProvider;

  public UserSettingsRepoFactory(AppConfigModule module, dagger.internal.Provider<Moshi> moshiProvider,
      dagger.internal.Provider<SettingsManager> settingsProvider,
      dagger.internal.Provider<ServiceRegistry> networkClientProvider,
      dagger.internal.Provider<ScopeManager> scopeManagerProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
    this.networkClientProvider = networkClientProvider;
    this.scopeManagerProvider = scopeManagerProvider;
  }

  public static UserSettingsConfigRepository provideUserSettingsRepo(AppConfigModule module,
      Moshi moshi, SettingsManager settings, ServiceRegistry networkClient,
      ScopeManager scopeManager) {
    // A null from the module throws a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideMatchUserSettingsRepository(moshi, settings, networkClient, scopeManager));
  }

  @Override
  public UserSettingsConfigRepository get() {
    // Java evaluates arguments left to right, so Moshi, settings, registry and scope manager are
    // requested in that order on every call.
    return provideUserSettingsRepo(module, moshiProvider.get(), settingsProvider.get(), networkClientProvider.get(), scopeManagerProvider.get());
  }
}
