package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.RegisterAboutMeUseCase;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;

/**
 * Provider of RegisterAboutMeUseCase. The module method it calls is provideCreateProfileUseCase,
 * so search by that name when tracing construction.
 */
public final class RegisterProfileUseCaseFactory implements e_2<RegisterAboutMeUseCase>{
  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public RegisterProfileUseCaseFactory(e_2<ProfileRepository> profileRepoProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static RegisterAboutMeUseCase provideRegisterProfileUseCase(ProfileRepository profileRepo,
      SessionManager sessionManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideCreateProfileUseCase(profileRepo, sessionManager));
  }

  @Override
  public RegisterAboutMeUseCase get() {
    // Dependencies are fetched on every call, repository before session manager. Nothing is cached
    // here.
    return provideRegisterProfileUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
