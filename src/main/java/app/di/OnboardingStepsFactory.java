/*
 * Builds ShowEvveTraIntroInterstitial from a ScopeManager and the GetEvveTraOnBoardingSteps
 * facade. Unlike the AppModule factories, it calls a module instance handed to its constructor, so
 * that object must be supplied when the factory is built. get() resolves the scope manager, then
 * the facade, and forwards them with the module to the static method.
 */
package app.di;

import scope.ScopeManager;
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps;
import com.aa.swipe.evvetra.onboarding.domain.ShowEvveTraIntroInterstitial;
import dagger.internal.Preconditions;

/**
 * Supplies ShowEvveTraIntroInterstitial from the module's provideOnboardingSteps, which
 * needs a ScopeManager and the GetEvveTraOnBoardingSteps facade.
 */
public final class OnboardingStepsFactory implements dagger.internal.Provider<ShowEvveTraIntroInterstitial> {
  private final OnboardingStepsModule module;

  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  /**
   * Each get() resolves this again, so the facade may be rebuilt per call unless its binding is
   * scoped.
   */
  private final dagger.internal.Provider<GetEvveTraOnBoardingSteps> onBoardingStepsFacadeProvider;

  public OnboardingStepsFactory(OnboardingStepsModule module,
      dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<GetEvveTraOnBoardingSteps> onBoardingStepsFacadeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.onBoardingStepsFacadeProvider = onBoardingStepsFacadeProvider;
  }

  public static ShowEvveTraIntroInterstitial provideOnboardingSteps(
      OnboardingStepsModule module, ScopeManager scope,
      GetEvveTraOnBoardingSteps onBoardingStepsFacade) {
    // Null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingSteps(scope, onBoardingStepsFacade));
  }

  @Override
  public ShowEvveTraIntroInterstitial get() {
    return provideOnboardingSteps(module, scopeProvider.get(), onBoardingStepsFacadeProvider.get());
  }
}
