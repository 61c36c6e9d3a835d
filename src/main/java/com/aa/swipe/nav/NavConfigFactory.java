package com.aa.swipe.nav;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase;
import app.notes.spotlight.NotesSpotlightBadge;
import phoenix.PhoenixFeatureProvider;
import scope.ScopeManager;

/**
 * Builds a NavConfigSource from five dependencies through NavConfigModule. Nothing is cached here,
 * so every get() goes back to the module.
 */
public final class NavConfigFactory implements fo.e_2<NavConfigSource> {
  private final fo.e_2<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  private final fo.e_2<UserBannedUseCase> userBannedUseCaseProvider;

  private final fo.e_2<ScopeManager> scopeManagerProvider;

  private final fo.e_2<PreferenceFlows> appConfigurationProvider;

  private final fo.e_2<PhoenixFeatureProvider> phoenixFeatureProvider;

  public NavConfigFactory(fo.e_2<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider,
      fo.e_2<UserBannedUseCase> userBannedUseCaseProvider,
      fo.e_2<ScopeManager> scopeManagerProvider,
      fo.e_2<PreferenceFlows> appConfigurationProvider,
      fo.e_2<PhoenixFeatureProvider> phoenixFeatureProvider) {
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
    this.userBannedUseCaseProvider = userBannedUseCaseProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  /**
   * Static entry point that takes already-resolved values, usable without provider instances. The
   * argument order follows provideSpotlightConfig.
   */
  public static NavConfigSource create(NotesSpotlightBadge notesSpotlightConfig,
      UserBannedUseCase userBannedUseCase, ScopeManager scopeManager,
      PreferenceFlows appConfiguration, PhoenixFeatureProvider phoenixFeature) {
    return fo.d_2.c(NavConfigModule.INSTANCE.provideSpotlightConfig(notesSpotlightConfig, userBannedUseCase, scopeManager, appConfiguration, phoenixFeature));
  }

  @Override
  public NavConfigSource get() {
    // All five providers are resolved on each call, before the module method runs.
    return create(notesSpotlightConfigRepositoryProvider.get(), userBannedUseCaseProvider.get(), scopeManagerProvider.get(), appConfigurationProvider.get(), phoenixFeatureProvider.get());
  }
}
