/*
 * Builds a RegisterAboutMeUseCase from a profile repository and a session manager via
 * RegisterUserModule.INSTANCE.provideCreateProfileUseCase. get() queries both providers each time
 * and passes the values to the static method, whose null check turns a missing result into an
 * exception.
 */
package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.RegisterAboutMeUseCase;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterProfileUseCaseFactory implements Factory<RegisterAboutMeUseCase>{
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegisterProfileUseCaseFactory(Provider<ProfileRepository> profileRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static RegisterAboutMeUseCase provideRegisterProfileUseCase(ProfileRepository profileRepo,
      SessionManager sessionManager) {
    // Dependencies reach the module in the order they arrive, the repository first and then the
    // session manager.
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideCreateProfileUseCase(profileRepo, sessionManager));
  }

  @Override
  public RegisterAboutMeUseCase get() {
    return provideRegisterProfileUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
