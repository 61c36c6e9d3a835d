/*
 * Builds the location-update use case from five dependencies, all held as providers. Only the
 * scope manager is resolved when get() runs. The location client, profile repository, session
 * manager and user settings manager are handed over as providers, so the use case module receives
 * handles it can resolve later, or more than once, instead of instances fixed at build time. The
 * module's result is checked for null before it is returned.
 */
package profile.di;

import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase;
import com.aa.swipe.session.manager.SessionManager;
import scope.ScopeManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileLocationUseCaseFactory implements Factory<UpdateLocationUseCase> {
  private final Provider<LocationClient> locationClientProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  public ProfileLocationUseCaseFactory(
      Provider<LocationClient> locationClientProvider,
      Provider<ScopeManager> scopeManagerProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.locationClientProvider = locationClientProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    // Because only scopeManagerProvider is resolved here, get() itself does not obtain the
    // repository, session or settings objects. Switching any of them to .get() would change the
    // signature of newInstance and of the module method it calls.
    return newInstance(locationClientProvider, scopeManagerProvider.get(), profileRepoProvider, sessionManagerProvider, userSettingsManagerProvider);
  }

  public static UpdateLocationUseCase newInstance(
      Provider<LocationClient> locationClientProvider, ScopeManager scopeManagerProvider,
      Provider<ProfileRepository> profileRepoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    // Throws NullPointerException if provideLocationProfileUseCase returns null.
    return Preconditions.checkNotNullFromProvides(ProfileUseCaseModule.INSTANCE.provideLocationProfileUseCase(locationClientProvider, scopeManagerProvider, profileRepoProvider, sessionManagerProvider, userSettingsManagerProvider));
  }
}
