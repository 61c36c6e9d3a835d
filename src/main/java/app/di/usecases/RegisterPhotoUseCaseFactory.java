/*
 * Builds a RegisterProfileAttributesUseCase from a profile repository and a session manager
 * through RegisterUserModule.INSTANCE.provideProfileSettingsUseCase. Each get() pulls fresh values
 * from both providers and forwards them to the static method, which rejects a null result by
 * throwing.
 */
package app.di.usecases;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterPhotoUseCaseFactory implements Factory<RegisterProfileAttributesUseCase> {
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegisterPhotoUseCaseFactory(Provider<ProfileRepository> profileRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static RegisterProfileAttributesUseCase provideRegisterPhotoUseCase(
      ProfileRepository profileRepo, SessionManager sessionManager) {
    // Callers that already hold both dependencies can use this directly, and the null check still
    // applies.
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideProfileSettingsUseCase(profileRepo, sessionManager));
  }

  @Override
  public RegisterProfileAttributesUseCase get() {
    return provideRegisterPhotoUseCase(profileRepoProvider.get(), sessionManagerProvider.get());
  }
}
