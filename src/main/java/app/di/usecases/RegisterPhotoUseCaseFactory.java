package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;

/**
 * Provider of RegisterProfileAttributesUseCase, built by the module's
 * provideProfileSettingsUseCase from a profile repository and a session manager.
 */
public final class RegisterPhotoUseCaseFactory implements e_2<RegisterProfileAttributesUseCase> {
  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public RegisterPhotoUseCaseFactory(e_2<ProfileRepository> profileRepoProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static RegisterProfileAttributesUseCase provideRegisterPhotoUseCase(
      ProfileRepository profileRepo, SessionManager sessionManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideProfileSettingsUseCase(profileRepo, sessionManager));
  }

  @Override
  public RegisterProfileAttributesUseCase get() {
    // Calls the upstream providers on every get(), so any scoping comes from them, not from this
    // factory.
    return provideRegisterPhotoUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
