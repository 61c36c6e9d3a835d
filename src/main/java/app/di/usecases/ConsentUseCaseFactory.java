/*
 * Builds a SaveConsentUseCase through RegisterUserModule.INSTANCE from a consent settings
 * repository and a session manager. Each get() asks both providers for their current values, then
 * hands them to the static method, which throws if the module returns null.
 */
package app.di.usecases;

import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import com.aa.swipe.consent.usecase.SaveConsentUseCase;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentUseCaseFactory implements Factory<SaveConsentUseCase>{
  private final Provider<ConsentSettingsRepository> repoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ConsentUseCaseFactory(Provider<ConsentSettingsRepository> repoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repoProvider = repoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static SaveConsentUseCase provideConsentUseCase(ConsentSettingsRepository repo,
      SessionManager sessionManager) {
    // This is static, so callers that already hold both dependencies can build the use case
    // without a factory instance.
    return Preconditions.checkNotNullFromProvides(RegisterUserModule.INSTANCE.provideConsentUseCase(repo, sessionManager));
  }

  @Override
  public SaveConsentUseCase get() {
    return provideConsentUseCase(repoProvider.get(), sessionManagerProvider.get());
  }
}
