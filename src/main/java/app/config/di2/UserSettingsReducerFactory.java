package app.config.di2;

import com.aa.swipe.main.config.domain.AppConfigSource;
import com.aa.swipe.main.config.domain.AppConfigSourceSelector;
import com.aa.swipe.main.config.repo.usersettings.MatchUserSettingsRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies an AppConfigSource by pairing a selector with MatchUserSettingsRepository through
 * provideMatchUserSettingsReducer. The selector is whichever AppConfigSourceSelector the provider
 * binding yields.
 */
public final class UserSettingsReducerFactory implements e_2<AppConfigSource> {
  private final AppConfigModule module;

  private final e_2<AppConfigSourceSelector> reducerProvider;

  private final e_2<MatchUserSettingsRepository> configRepoProvider;

  public UserSettingsReducerFactory(AppConfigModule module,
      e_2<AppConfigSourceSelector> reducerProvider,
      e_2<MatchUserSettingsRepository> configRepoProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.configRepoProvider = configRepoProvider;
  }

  public static AppConfigSource provideUserSettingsReducer(AppConfigModule module,
      AppConfigSourceSelector reducer, MatchUserSettingsRepository configRepo) {
    return d_2.c(module.provideMatchUserSettingsReducer(reducer, configRepo));
  }

  @Override
  public AppConfigSource get() {
    return provideUserSettingsReducer(this.module, this.reducerProvider.get(), this.configRepoProvider.get());
  }
}
