package app.di.usecases;

import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import com.aa.swipe.consent.usecase.SaveConsentUseCase;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;

/**
 * Provider of SaveConsentUseCase, built through RegisterUserModule from a
 * ConsentSettingsRepository and a SessionManager.
 */
public final class ConsentUseCaseFactory implements e_2<SaveConsentUseCase>{
  private final e_2<ConsentSettingsRepository> repoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public ConsentUseCaseFactory(e_2<ConsentSettingsRepository> repoProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.repoProvider = repoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static SaveConsentUseCase provideConsentUseCase(ConsentSettingsRepository repo,
      SessionManager sessionManager) {
    return d_2.c(RegisterUserModule.INSTANCE.provideConsentUseCase(repo, sessionManager));
  }

  @Override
  public SaveConsentUseCase get() {
    // Both dependencies are fetched on every call, repository first. This factory caches no
    // result.
    return provideConsentUseCase(repoProvider.get(), sessionManagerProvider.get());
  }
}
