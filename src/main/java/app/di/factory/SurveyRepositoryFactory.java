/*
 * Supplies the onboarding SurveyRepository by handing an OnboardingService from its provider to
 * RepositoryModule.provideOnboardingSurveyRepository.
 */
package app.di.factory;

import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import com.aa.swipe.onboarding.survey.repo.SurveyRepository;

public final class SurveyRepositoryFactory implements dagger.internal.Factory<SurveyRepository> {
  private final dagger.internal.Provider<OnboardingService> onboardingServiceProvider;

  public SurveyRepositoryFactory(dagger.internal.Provider<OnboardingService> onboardingServiceProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public SurveyRepository get() {
    return proxyProvideOnboardingSurveyRepository(onboardingServiceProvider.get());
  }

  /**
   * Code that already holds an OnboardingService can call this directly. It throws rather than
   * return null if the module yields nothing.
   */
  public static SurveyRepository proxyProvideOnboardingSurveyRepository(
      OnboardingService onboardingService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnboardingSurveyRepository(onboardingService));
  }
}
