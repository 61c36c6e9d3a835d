/*
 * Builds the UpdateEvveTraNewActivityFacade through AppModule.INSTANCE.provideHomeUseCase. The
 * three providers are held unresolved. get() resolves the scope manager, home repository and
 * preference flows in that order and hands them to the static method, which callers with ready
 * instances can also use directly.
 */
package app.di;

import scope.ScopeManager;
import app.home.HomeRepository;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.evvetra.home.domain.UpdateEvveTraNewActivityFacade;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateEvveTraNewActivityFacade from AppModule.provideHomeUseCase, using
 * ScopeManager, HomeRepository and PreferenceFlows.
 */
public final class HomeStateFactory implements dagger.internal.Provider<UpdateEvveTraNewActivityFacade> {
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  private final dagger.internal.Provider<HomeRepository> homeRepoProvider;

  private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;

  public HomeStateFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<HomeRepository> homeRepoProvider,
      dagger.internal.Provider<PreferenceFlows> appConfigurationProvider) {
    this.scopeProvider = scopeProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static UpdateEvveTraNewActivityFacade provideHomeState(ScopeManager scope,
      HomeRepository homeRepo, PreferenceFlows appConfiguration) {
    // Throws a NullPointerException if provideHomeUseCase returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomeUseCase(scope, homeRepo, appConfiguration));
  }

  @Override
  public UpdateEvveTraNewActivityFacade get() {
    // Each call asks every provider again, so the facade and its inputs are rebuilt unless their
    // bindings are scoped.
    return provideHomeState(scopeProvider.get(), homeRepoProvider.get(), appConfigurationProvider.get());
  }
}
