package app.di.usecases;

import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import com.aa.swipe.registeruser.usecase.EmailOptInUseCase;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;

/**
 * Provider of EmailOptInUseCase, built by the module's provideOnboardingUseCase from an
 * OnboardingService rather than a repository.
 */
public final class RegisterOnboardingUseCaseFactory implements e_2<EmailOptInUseCase>{
  private final e_2<OnboardingService> onboardingServiceProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public RegisterOnboardingUseCaseFactory(e_2<OnboardingService> onboardingServiceProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static entry point for callers that already hold both dependencies. It does not touch the
   * providers.
   */
  public static EmailOptInUseCase provideRegisterOnboardingUseCase(
      OnboardingService onboardingService, SessionManager sessionManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideOnboardingUseCase(onboardingService, sessionManager));
  }

  @Override
  public EmailOptInUseCase get() {
    return provideRegisterOnboardingUseCase(onboardingServiceProvider.get(), sessionManagerProvider.get());
  }
}
