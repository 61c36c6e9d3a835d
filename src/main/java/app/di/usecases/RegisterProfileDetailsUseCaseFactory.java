package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.RegisterOccupationUseCase;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;

/**
 * Provider of RegisterOccupationUseCase, built by the module's provideUpdateProfileUseCase from a
 * profile repository and a session manager.
 */
public final class RegisterProfileDetailsUseCaseFactory implements e_2<RegisterOccupationUseCase>{
  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public RegisterProfileDetailsUseCaseFactory(e_2<ProfileRepository> profileRepoProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static RegisterOccupationUseCase provideRegisterProfileDetailsUseCase(
      ProfileRepository profileRepo, SessionManager sessionManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideUpdateProfileUseCase(profileRepo, sessionManager));
  }

  @Override
  public RegisterOccupationUseCase get() {
    // Calls the upstream providers on every get(), so any scoping comes from them, not from this
    // factory.
    return provideRegisterProfileDetailsUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
