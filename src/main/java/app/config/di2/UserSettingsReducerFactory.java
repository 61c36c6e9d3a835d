/*
 * get() resolves the selector provider first and the user settings repository second, then
 * delegates to the static method, where a null from the module throws a NullPointerException. It
 * has the same shape as FeatureConfigReducerFactory and InfrastructureConfigReducerFactory, so the
 * three differ only in their second input and module method.
 */
package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies an AppConfigSource by pairing a selector with UserSettingsConfigRepository through
 * provideMatchUserSettingsReducer. The selector is whichever AppConfigSourceSelector the provider
 * binding yields.
 */
public final class UserSettingsReducerFactory implements Factory<AppConfigSource> {
  private final AppConfigModule module;

  private final Provider<AppConfigSourceSelector> reducerProvider;

  /**
   * The same repository type that UserSettingsDomainFactory takes, so both the selector and the
   * source can be built from it.
   */
  private final Provider<UserSettingsConfigRepository> configRepoProvider;

  public UserSettingsReducerFactory(AppConfigModule module,
      Provider<AppConfigSourceSelector> reducerProvider,
      Provider<UserSettingsConfigRepository> configRepoProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static AppConfigSource provideUserSettingsReducer(AppConfigModule module,
      AppConfigSourceSelector reducer, UserSettingsConfigRepository configRepo) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchUserSettingsReducer(reducer, configRepo));
  }

  @Override
  public AppConfigSource get() {
    return provideUserSettingsReducer(this.module, this.reducerProvider.get(), this.configRepoProvider.get());
  }
}
