package app.nav.di;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.nav.updater.NavMenuOptionUpdate;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;

import java.util.Set;

import app.scope.ScopeManager;
import fo.d_2;
import fo.e_2;

/**
 * Assembles the dispatcher from five inputs plus the module that builds it.
 */
public final class NavMenuUpdaterFactory implements e_2<NavMenuOptionUpdateDispatcher> {
  private final NavUpdaterModule module;

  private final e_2<NavConfigSource> navConfigProvider;

  private final e_2<Set<NavMenuOptionUpdate>> navMenuOptionUpdatesProvider;

  private final e_2<AppConfigUseCase> appConfigLoaderProvider;

  private final e_2<ScopeManager> scopeProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  public NavMenuUpdaterFactory(NavUpdaterModule module,
      e_2<NavConfigSource> navConfigProvider,
      e_2<Set<NavMenuOptionUpdate>> navMenuOptionUpdatesProvider,
      e_2<AppConfigUseCase> appConfigLoaderProvider,
      e_2<ScopeManager> scopeProvider,
      e_2<PreferenceFlows> appConfigurationProvider) {
    this.module = module;
    this.navConfigProvider = navConfigProvider;
    this.navMenuOptionUpdatesProvider = navMenuOptionUpdatesProvider;
    this.appConfigLoaderProvider = appConfigLoaderProvider;
    this.scopeProvider = scopeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Arguments go to the module in the same order as listed here. All five types differ, so a
   * misordered call fails to compile instead of silently swapping inputs.
   */
  public static NavMenuOptionUpdateDispatcher provideNavMenuUpdater(NavUpdaterModule instance,
      NavConfigSource navConfigSource, Set<NavMenuOptionUpdate> navMenuOptionUpdate,
      AppConfigUseCase appConfigLoader, ScopeManager scopeManager,
      PreferenceFlows appConfiguration) {
    return d_2.c(instance.provideNavMenuUpdater(navConfigSource, navMenuOptionUpdate, appConfigLoader, scopeManager, appConfiguration));
  }

  @Override
  public NavMenuOptionUpdateDispatcher get() {
    // Every input is fetched again on each get, including the whole update set.
    return provideNavMenuUpdater(module, navConfigProvider.get(), navMenuOptionUpdatesProvider.get(), appConfigLoaderProvider.get(), scopeProvider.get(), appConfigurationProvider.get());
  }
}
