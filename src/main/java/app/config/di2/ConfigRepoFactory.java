/*
 * Builds an AppConfigRepository by handing a UserSettingsConfigRepository to
 * AppConfigModule.bindMatchUserSettingsRepository. get() pulls the repository from repoProvider
 * and delegates to the static method, so both paths apply the same null check.
 */
package app.config.di2;

import com.app.swipe.main.config.repo.AppConfigRepository;
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository;
import dagger.internal.Preconditions;

/**
 * Supplies AppConfigRepository from the module's bindUserSettingsRepository. Each get() resolves
 * UserSettingsConfigRepository again through repoProvider.
 */
public final class ConfigRepoFactory implements dagger.internal.Provider<AppConfigRepository> {
  private final AppConfigModule module;

  private final dagger.internal.Provider<UserSettingsConfigRepository> repoProvider;

  public ConfigRepoFactory(AppConfigModule module,
      dagger.internal.Provider<UserSettingsConfigRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static AppConfigRepository provideConfigRepo(AppConfigModule module,
      UserSettingsConfigRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(module.bindMatchUserSettingsRepository(repo));
  }

  @Override
  public AppConfigRepository get() {
    return provideConfigRepo(module, repoProvider.get());
  }
}
