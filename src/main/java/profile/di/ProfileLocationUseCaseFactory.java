package profile.di;

import Bo.a_2;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase;
import com.aa.swipe.session.manager.SessionManager;
import coroutines.ScopeManager;
import fo.d_2;
import fo.e_2;

/**
 * Only the ScopeManager is resolved when the use case is built. The location client, repository,
 * session and settings stay behind providers.
 */
public final class ProfileLocationUseCaseFactory implements e_2<UpdateLocationUseCase> {
  private final e_2<LocationClient> locationClientProvider;

  private final e_2<ScopeManager> scopeManagerProvider;

  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<UserSettingsManager> userSettingsManagerProvider;

  public ProfileLocationUseCaseFactory(
      e_2<LocationClient> locationClientProvider,
      e_2<ScopeManager> scopeManagerProvider,
      e_2<ProfileRepository> profileRepoProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<UserSettingsManager> userSettingsManagerProvider) {
    this.locationClientProvider = locationClientProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return newInstance(locationClientProvider, scopeManagerProvider.get(), profileRepoProvider, sessionManagerProvider, userSettingsManagerProvider);
  }

  /**
   * scopeManagerProvider is an instance despite its name, and the remaining parameters are
   * providers.
   */
  public static UpdateLocationUseCase newInstance(
      a_2<LocationClient> locationClientProvider, ScopeManager scopeManagerProvider,
      a_2<ProfileRepository> profileRepoProvider, a_2<SessionManager> sessionManagerProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider) {
    return d_2.c(ProfileUseCaseModule.INSTANCE.provideLocationProfileUseCase(locationClientProvider, scopeManagerProvider, profileRepoProvider, sessionManagerProvider, userSettingsManagerProvider));
  }
}
