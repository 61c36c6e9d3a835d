/*
 * Builds the profile use cases, passing most dependencies as providers so that each is resolved
 * inside the use case and not at wiring time.
 */
package profile.di

import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.location.LocationClient
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.usecase.GetAccountCreationTimeUseCase
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase
import com.aa.swipe.session.manager.SessionManager
import scope.ScopeManager

object ProfileUseCaseModule {
    /**
     * Despite the function name, this returns GetAccountCreationTimeUseCase, and the repository
     * reaches it as a provider.
     */
    fun provideProfileLoadUseCase(profileRepo: javax.inject.Provider<ProfileRepository>): GetAccountCreationTimeUseCase {
        return GetAccountCreationTimeUseCase(profileRepo)
    }

    fun provideLocationProfileUseCase(
        locationClient: javax.inject.Provider<LocationClient>,
        scopeManager: ScopeManager,
        profileRepo: javax.inject.Provider<ProfileRepository>,
        sessionManager: javax.inject.Provider<SessionManager>,
        userSettingsManager: javax.inject.Provider<UserSettingsManager>,
    ): UpdateLocationUseCase {
        // ScopeManager is the only dependency passed as an instance; location, repository, session
        // and settings all stay providers.
        return UpdateLocationUseCase(
            locationClientProvider = locationClient,
            scopeManager = scopeManager,
            profileRepo = profileRepo,
            sessionManager = sessionManager,
            userSettingsManager = userSettingsManager,
        )
    }
}
