package app.di.factory;

import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import com.aa.swipe.onboarding.survey.repo.SurveyRepository;

public final class SurveyRepositoryFactory implements fo.e_2<SurveyRepository> {
  private final fo.e_2<OnboardingService> onboardingServiceProvider;

  public SurveyRepositoryFactory(fo.e_2<OnboardingService> onboardingServiceProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public SurveyRepository get() {
    // The service provider is queried on each call and no result is kept, so every call goes to
    // the module afresh.
    return proxyProvideOnboardingSurveyRepository(onboardingServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds a service can skip the provider.
   */
  public static SurveyRepository proxyProvideOnboardingSurveyRepository(
      OnboardingService onboardingService) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideOnboardingSurveyRepository(onboardingService));
  }
}
