/*
 * Builds GetEvveTraOnBoardingSteps from a ScopeManager and PreferenceFlows. get() resolves both
 * providers, scope first, and passes them to the static method. That method delegates to
 * AppModule.INSTANCE and rejects a null result.
 */
package app.di;

import scope.ScopeManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps;
import dagger.internal.Preconditions;

/**
 * Supplies GetEvveTraOnBoardingSteps, which OnboardingStepsFactory consumes.
 * AppModule.provideOnboardingStepsFacade builds it from ScopeManager and PreferenceFlows.
 */
public final class OnboardingFacadeFactory implements dagger.internal.Provider<GetEvveTraOnBoardingSteps> {
  /**
   * Resolved on each get(); this factory keeps no instance of its own, so any sharing comes only
   * from component scoping.
   */
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;

  public OnboardingFacadeFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<PreferenceFlows> appConfigurationProvider) {
    this.scopeProvider = scopeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static GetEvveTraOnBoardingSteps provideOnboardingFacade(ScopeManager scope,
      PreferenceFlows appConfiguration) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOnboardingStepsFacade(scope, appConfiguration));
  }

  @Override
  public GetEvveTraOnBoardingSteps get() {
    return provideOnboardingFacade(scopeProvider.get(), appConfigurationProvider.get());
  }
}
