/*
 * Builds a RegisterUserUseCase from five dependencies: preferences, an onboarding repository, a
 * session manager, preference flows and an event tracking manager. get() resolves all five
 * providers on each call, in constructor order. It passes them to the static method, which calls
 * RegisterUserModule.INSTANCE and throws if that returns null.
 */
package app.di.usecases;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase;
import com.aa.swipe.session.manager.SessionManager;
import com.app.swipe.main.PreferenceFlows;
import com.elvodex.util.Preferences;
import app.onboarding.data.OnboardingRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterUserUseCaseFactory implements Factory<RegisterUserUseCase>{
  private final Provider<Preferences> prefsProvider;

  private final Provider<OnboardingRepository> createUserRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  /**
   * The constructor stores the providers without calling them, so nothing is resolved until get()
   * runs.
   */
  public RegisterUserUseCaseFactory(Provider<Preferences> prefsProvider,
      Provider<OnboardingRepository> createUserRepoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.createUserRepoProvider = createUserRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  public static RegisterUserUseCase provideRegisterUserUseCase(Preferences prefs,
      OnboardingRepository createUserRepo, SessionManager sessionManager,
      PreferenceFlows appConfiguration, EventTrackingManager eventTrackingManager) {
    // Arguments are forwarded positionally, in the same order as this method's parameters.
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideRegisterUserUseCase(prefs, createUserRepo,
        sessionManager, appConfiguration, eventTrackingManager));
  }

  @Override
  public RegisterUserUseCase get() {
    // Every provider is queried on every call, so any reuse of instances is decided by the
    // providers, not here.
    return provideRegisterUserUseCase(prefsProvider.get(), createUserRepoProvider.get(), sessionManagerProvider.get(), appConfigurationProvider.get(), eventTrackingManagerProvider.get());
  }
}
