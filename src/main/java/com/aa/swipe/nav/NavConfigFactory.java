/*
 * Builds the NavConfigSource binding for Dagger. The constructor stores five providers, get()
 * resolves each one and passes the results to create(), and create() hands them to
 * NavConfigModule.INSTANCE.provideSpotlightConfig. The static create() also lets a caller pass
 * ready-made dependencies without any providers.
 */
package com.aa.swipe.nav;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase;
import app.notes.spotlight.NotesSpotlightBadge;
import features.PhoenixFeatureProvider;
import scope.ScopeManager;

public final class NavConfigFactory implements dagger.internal.Factory<NavConfigSource> {
  private final dagger.internal.Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  private final dagger.internal.Provider<UserBannedUseCase> userBannedUseCaseProvider;

  private final dagger.internal.Provider<ScopeManager> scopeManagerProvider;

  private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;

  private final dagger.internal.Provider<PhoenixFeatureProvider> phoenixFeatureProvider;

  public NavConfigFactory(dagger.internal.Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider,
      dagger.internal.Provider<UserBannedUseCase> userBannedUseCaseProvider,
      dagger.internal.Provider<ScopeManager> scopeManagerProvider,
      dagger.internal.Provider<PreferenceFlows> appConfigurationProvider,
      dagger.internal.Provider<PhoenixFeatureProvider> phoenixFeatureProvider) {
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
    this.userBannedUseCaseProvider = userBannedUseCaseProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  public static NavConfigSource create(NotesSpotlightBadge notesSpotlightConfig,
      UserBannedUseCase userBannedUseCase, ScopeManager scopeManager,
      PreferenceFlows appConfiguration, PhoenixFeatureProvider phoenixFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null NavConfigSource never reaches the graph. The arguments are passed by position and
    // must stay in the module method's parameter order.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavConfigModule.INSTANCE.provideSpotlightConfig(notesSpotlightConfig, userBannedUseCase, scopeManager, appConfiguration, phoenixFeature));
  }

  @Override
  public NavConfigSource get() {
    // Every get() call fetches all five dependencies again and runs the module method again.
    // Whether the same instances come back depends on how those providers are scoped.
    return create(notesSpotlightConfigRepositoryProvider.get(), userBannedUseCaseProvider.get(), scopeManagerProvider.get(), appConfigurationProvider.get(), phoenixFeatureProvider.get());
  }
}
