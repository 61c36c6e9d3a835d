/*
 * Builds an UpdateUserGenderUseCase by passing a profile repository and a session manager to
 * RegisterUserModule.INSTANCE.provideProfileVisibilityUseCase. get() fetches both dependencies
 * from their providers on every call. The static method takes them directly and throws instead of
 * returning null.
 */
package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.UpdateUserGenderUseCase;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterLocationUseCaseFactory implements Factory<UpdateUserGenderUseCase>{
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegisterLocationUseCaseFactory(Provider<ProfileRepository> profileRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static UpdateUserGenderUseCase provideRegisterLocationUseCase(
      ProfileRepository profileRepo, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideProfileVisibilityUseCase(profileRepo, sessionManager));
  }

  @Override
  public UpdateUserGenderUseCase get() {
    // The providers are queried on each run, the repository first and then the session manager.
    return provideRegisterLocationUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
