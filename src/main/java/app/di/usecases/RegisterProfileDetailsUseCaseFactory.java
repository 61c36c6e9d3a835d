/*
 * Builds a RegisterOccupationUseCase by handing a profile repository and a session manager to
 * RegisterUserModule.INSTANCE.provideUpdateProfileUseCase. get() resolves both providers anew on
 * every call. The static method throws when the module returns null rather than passing null on.
 */
package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.RegisterOccupationUseCase;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterProfileDetailsUseCaseFactory implements Factory<RegisterOccupationUseCase>{
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegisterProfileDetailsUseCaseFactory(Provider<ProfileRepository> profileRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static RegisterOccupationUseCase provideRegisterProfileDetailsUseCase(
      ProfileRepository profileRepo, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideUpdateProfileUseCase(profileRepo, sessionManager));
  }

  @Override
  public RegisterOccupationUseCase get() {
    // The repository provider is read before the session manager provider on each call.
    return provideRegisterProfileDetailsUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
