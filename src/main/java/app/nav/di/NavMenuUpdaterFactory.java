/*
 * Supplies a NavMenuOptionUpdateDispatcher as a Dagger Factory by delegating to
 * NavUpdaterModule.provideNavMenuUpdater. The constructor only stores the module and five
 * providers. Later, get() resolves each provider and hands the results to the static method, which
 * forwards them to the module and rejects a null result through Preconditions.
 */
package app.nav.di;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.nav.updater.NavMenuOptionUpdate;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;

import java.util.Set;

import scope.ScopeManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavMenuUpdaterFactory implements Factory<NavMenuOptionUpdateDispatcher> {
  private final NavUpdaterModule module;

  private final Provider<NavConfigSource> navConfigProvider;

  private final Provider<Set<NavMenuOptionUpdate>> navMenuOptionUpdatesProvider;

  private final Provider<AppConfigUseCase> appConfigLoaderProvider;

  private final Provider<ScopeManager> scopeProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  public NavMenuUpdaterFactory(NavUpdaterModule module,
      Provider<NavConfigSource> navConfigProvider,
      Provider<Set<NavMenuOptionUpdate>> navMenuOptionUpdatesProvider,
      Provider<AppConfigUseCase> appConfigLoaderProvider,
      Provider<ScopeManager> scopeProvider,
      Provider<PreferenceFlows> appConfigurationProvider) {
    this.module = module;
    this.navConfigProvider = navConfigProvider;
    this.navMenuOptionUpdatesProvider = navMenuOptionUpdatesProvider;
    this.appConfigLoaderProvider = appConfigLoaderProvider;
    this.scopeProvider = scopeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Lets a caller build the dispatcher from values it already holds, without a Factory instance,
   * while keeping the same null check that get() goes through.
   */
  public static NavMenuOptionUpdateDispatcher provideNavMenuUpdater(NavUpdaterModule instance,
      NavConfigSource navConfigSource, Set<NavMenuOptionUpdate> navMenuOptionUpdate,
      AppConfigUseCase appConfigLoader, ScopeManager scopeManager,
      PreferenceFlows appConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller of this method or of get() ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavMenuUpdater(navConfigSource, navMenuOptionUpdate, appConfigLoader, scopeManager, appConfiguration));
  }

  @Override
  public NavMenuOptionUpdateDispatcher get() {
    // Every call asks all five providers again and caches nothing. Whether the dispatcher or its
    // inputs are reused across calls therefore depends entirely on those providers and on the
    // module, not on this class.
    return provideNavMenuUpdater(module, navConfigProvider.get(), navMenuOptionUpdatesProvider.get(), appConfigLoaderProvider.get(), scopeProvider.get(), appConfigurationProvider.get());
  }
}
