/*
 * Builds the registration-flow use cases for dependency wiring, each by a fresh constructor call
 * with nothing cached here. Every use case takes the SessionManager. RegisterUserUseCase also
 * takes preferences, the onboarding repository, PreferenceFlows and event tracking. The other use
 * cases pair the session with a single consent, onboarding or profile source. Several provider
 * names differ from the type they return, so go by the return type when locating a binding.
 */
package app.di.usecases

import app.onboarding.data.OnboardingRepository
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.consent.usecase.SaveConsentUseCase
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.EmailOptInUseCase
import com.aa.swipe.registeruser.usecase.RegisterAboutMeUseCase
import com.aa.swipe.registeruser.usecase.RegisterOccupationUseCase
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.registeruser.usecase.UpdateUserGenderUseCase
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences

object RegisterUserModule {

    /**
     * Named arguments tie each dependency to its parameter, so reordering the constructor's
     * parameters does not silently swap two of them.
     */
    fun provideRegisterUserUseCase(
        prefs: Preferences,
        createUserRepo: OnboardingRepository,
        sessionManager: SessionManager,
        appConfiguration: PreferenceFlows,
        eventTrackingManager: EventTrackingManager
    ): RegisterUserUseCase = RegisterUserUseCase(
        prefs = prefs,
        createUserRepo = createUserRepo,
        sessionManager = sessionManager,
        appConfiguration = appConfiguration,
        eventTrackingManager = eventTrackingManager,
    )

    /**
     * Pairs the consent settings repository with the session.
     */
    fun provideConsentUseCase(
        repo: ConsentSettingsRepository,
        sessionManager: SessionManager,
    ): SaveConsentUseCase = SaveConsentUseCase(repo, sessionManager)

    /**
     * Returns RegisterAboutMeUseCase, built from the profile repository.
     */
    fun provideCreateProfileUseCase(
        profileRepo: ProfileRepository,
        sessionManager: SessionManager,
    ): RegisterAboutMeUseCase = RegisterAboutMeUseCase(profileRepo, sessionManager)

    /**
     * Returns EmailOptInUseCase, the only use case here built on OnboardingService.
     */
    fun provideOnboardingUseCase(
        onboardingService: OnboardingService,
        sessionManager: SessionManager,
    ): EmailOptInUseCase = EmailOptInUseCase(onboardingService, sessionManager)

    /**
     * Returns RegisterOccupationUseCase over the profile repository.
     */
    fun provideUpdateProfileUseCase(
        profileRepo: ProfileRepository,
        sessionManager: SessionManager,
    ): RegisterOccupationUseCase = RegisterOccupationUseCase(profileRepo, sessionManager)

    fun provideProfileSettingsUseCase(
        profileRepo: ProfileRepository,
        sessionManager: SessionManager,
    ): RegisterProfileAttributesUseCase = RegisterProfileAttributesUseCase(profileRepo, sessionManager)

    /**
     * Returns UpdateUserGenderUseCase over the profile repository.
     */
    fun provideProfileVisibilityUseCase(
        profileRepo: ProfileRepository,
        sessionManager: SessionManager
    ): UpdateUserGenderUseCase = UpdateUserGenderUseCase(profileRepo, sessionManager)
}
