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
     * The repository is forwarded in its wrapper, without calling get().
     */
    fun provideProfileLoadUseCase(profileRepo: Bo.a_2<ProfileRepository>): GetAccountCreationTimeUseCase {
        return GetAccountCreationTimeUseCase(profileRepo)
    }

    /**
     * Only scopeManager is passed directly; the other four dependencies are forwarded in their
     * wrappers, and none is read here.
     */
    fun provideLocationProfileUseCase(
        locationClient: Bo.a_2<LocationClient>,
        scopeManager: ScopeManager,
        profileRepo: Bo.a_2<ProfileRepository>,
        sessionManager: Bo.a_2<SessionManager>,
        userSettingsManager: Bo.a_2<UserSettingsManager>,
    ): UpdateLocationUseCase {
        return UpdateLocationUseCase(
            locationClient = locationClient,
            scopeManager = scopeManager,
            profileRepo = profileRepo,
            sessionManager = sessionManager,
            userSettingsManager = userSettingsManager,
        )
    }
}
