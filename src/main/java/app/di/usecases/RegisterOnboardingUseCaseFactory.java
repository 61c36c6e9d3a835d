/*
 * Builds an EmailOptInUseCase from an onboarding service and a session manager via
 * RegisterUserModule.INSTANCE.provideOnboardingUseCase. get() resolves both providers on each call
 * and passes the results to the static method, which throws if the module hands back null.
 */
package app.di.usecases;

import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import com.aa.swipe.registeruser.usecase.EmailOptInUseCase;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterOnboardingUseCaseFactory implements Factory<EmailOptInUseCase>{
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegisterOnboardingUseCaseFactory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static EmailOptInUseCase provideRegisterOnboardingUseCase(
      OnboardingService onboardingService, SessionManager sessionManager) {
    // This can be used without a factory instance when both dependencies are already at hand.
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideOnboardingUseCase(onboardingService, sessionManager));
  }

  @Override
  public EmailOptInUseCase get() {
    return provideRegisterOnboardingUseCase(onboardingServiceProvider.get(), sessionManagerProvider.get());
  }
}
