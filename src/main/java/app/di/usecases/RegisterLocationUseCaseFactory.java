package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.UpdateUserGenderUseCase;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;

/**
 * Provider of UpdateUserGenderUseCase, built by the module's provideProfileVisibilityUseCase. The
 * generic parameter, not the class name, fixes the type produced.
 */
public final class RegisterLocationUseCaseFactory implements e_2<UpdateUserGenderUseCase>{
  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public RegisterLocationUseCaseFactory(e_2<ProfileRepository> profileRepoProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static UpdateUserGenderUseCase provideRegisterLocationUseCase(
      ProfileRepository profileRepo, SessionManager sessionManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideProfileVisibilityUseCase(profileRepo, sessionManager));
  }

  @Override
  public UpdateUserGenderUseCase get() {
    // Fetches both dependencies on each call. Nothing is cached.
    return provideRegisterLocationUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
