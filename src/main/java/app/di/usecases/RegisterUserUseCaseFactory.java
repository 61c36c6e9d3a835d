package app.di.usecases;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase;
import com.aa.swipe.session.manager.SessionManager;
import com.app.swipe.main.PreferenceFlows;
import com.elvodex.util.Preferences;
import app.onboarding.data.OnboardingRepository;
import fo.d_2;
import fo.e_2;

/**
 * Provider of RegisterUserUseCase. Each get() asks RegisterUserModule again, using five upstream
 * providers, and keeps nothing between calls.
 */
public final class RegisterUserUseCaseFactory implements e_2<RegisterUserUseCase>{
  private final e_2<Preferences> prefsProvider;

  private final e_2<OnboardingRepository> createUserRepoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  public RegisterUserUseCaseFactory(e_2<Preferences> prefsProvider,
      e_2<OnboardingRepository> createUserRepoProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.createUserRepoProvider = createUserRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  /**
   * Static, so callers that already hold the five dependencies can build the use case without a
   * factory instance. Arguments reach the module in this order.
   */
  public static RegisterUserUseCase provideRegisterUserUseCase(Preferences prefs,
      OnboardingRepository createUserRepo, SessionManager sessionManager,
      PreferenceFlows appConfiguration, EventTrackingManager eventTrackingManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideRegisterUserUseCase(prefs, createUserRepo,
        sessionManager, appConfiguration, eventTrackingManager));
  }

  @Override
  public RegisterUserUseCase get() {
    // Every upstream get() runs on each call, left to right in argument order, so any caching
    // comes from the providers.
    return provideRegisterUserUseCase(prefsProvider.get(), createUserRepoProvider.get(), sessionManagerProvider.get(), appConfigurationProvider.get(), eventTrackingManagerProvider.get());
  }
}
