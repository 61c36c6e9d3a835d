/*
 * Finishes sign-up: startRegistration stores the location-permission flag, publishes a Registering
 * state and launches completeRegistration. That coroutine registers the account, then calls the
 * about-me, occupation, email opt-in, profile-attribute and consent use cases one after another,
 * and sends analytics events. It then posts legal consents, marks registration complete and loads
 * the user, whose arrival publishes a Success state. The onboarding-text flag combines a feature
 * flag, a preference value and app behavior config, and is read again for each state. If
 * registration fails, the coroutine returns and no further state is published.
 */
package com.aa.swipe.registeruser.viewmodel

import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.consent.usecase.SaveConsentUseCase
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsPostRequest
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.model.RegisterUserState
import com.aa.swipe.registeruser.usecase.EmailOptInUseCase
import com.aa.swipe.registeruser.usecase.RegisterAboutMeUseCase
import com.aa.swipe.registeruser.usecase.RegisterOccupationUseCase
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.session.manager.SessionManager
import com.app.swipe.main.PreferenceFlows
import features.FeatureFlags
import kotlinx.coroutines.launch

/**
 * View model that registers a new user.
 */
class RegisterUserViewModel(
    private val profileRepo: ProfileRepository,
    private val trackingComplianceManager: TrackingComplianceManager,
    private val configManager: ConfigManager,
    private val eventTrackingManager: EventTrackingManager,
    private val appConfiguration: PreferenceFlows,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val sessionManager: SessionManager,
    private val aboutMeUseCase: RegisterAboutMeUseCase,
    private val occupationUseCase: RegisterOccupationUseCase,
    private val emailOptInUseCase: EmailOptInUseCase,
    private val profileAttributeUseCase: RegisterProfileAttributesUseCase,
    private val saveConsentUseCase: SaveConsentUseCase,
) : MviViewModel<RegisterUserState>(
        initialState =
            RegisterUserState.Default(
                isNewOnboardingEnabled = FeatureFlags.OnboardingTextUpdates.isEnabled() &&
                        appConfiguration.onboardingTextUpdatesEnabled.value &&
                        AppBehaviorAccessor.appBehavior.onboardingRequiredScreensTextUpdates,
            ),
    ) {
    companion object {
        /**
         * Matched against the selection ids read from profile setting "256" in
         * completeRegistration, so the female completion event can fire even when selfGender is
         * not FEMALE.
         */
        private const val CIS_WOMAN =
            1590 // Confirms this profile attribute is that user is a cis woman
    }

    /**
     * Set by startRegistration before the coroutine starts and read later by loadUser; a direct
     * call to completeRegistration uses whatever value it already holds, false at first.
     */
    private var hasLocationPermissions = false

    /**
     * Empty on purpose: this view model is driven only by its public methods, not by dispatched
     * actions.
     */
    override suspend fun handleAction(action: MviAction) {
        // No UI actions to process
    }

    // Event Tracking
    private fun trackEvent(type: AnalyticsEvent) {
        val properties = mutableMapOf<String, String>()

        properties["sourceOrigin"] = "CreateUserActivity"

        // PublicUserId is added only once the session holds a non-blank id, so events sent before
        // that carry only sourceOrigin.
        val userId = sessionManager.state.value.userId
        if (userId.isNotBlank()) {
            properties["PublicUserId"] = userId
        }

        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName(type.name)
                .setProperties(properties)
                .build(),
        )
    }

    /**
     * Whether the new onboarding flow is enabled.
     */
    private fun isNewOnboardingEnabled(): Boolean =
        FeatureFlags.OnboardingTextUpdates.isEnabled()
            && appConfiguration.onboardingTextUpdatesEnabled.value
            && AppBehaviorAccessor.appBehavior.onboardingRequiredScreensTextUpdates

    /**
     * The flag must be stored before completeRegistration launches so that loadUser sees the
     * current permission.
     */
    fun startRegistration(hasLocationPermissions: Boolean) {
        this.hasLocationPermissions = hasLocationPermissions
        dispatchState(
            RegisterUserState.Registering(
                isNewOnboardingEnabled()
            )
        )
        completeRegistration()
    }

    fun completeRegistration() =
        viewModelScope.launch {
            // Gender and attribute ids are read before registerUser and the submit calls, so the
            // female-event check uses the values held at this point.
            var gender = accountRegistrationUseCase.currentRegistrationDto.selfGender

            // A missing "256" entry or null selections yields an empty list, and ids for which
            // getId returns null are dropped; selections with ids 1590 and null give [1590].
            val profileAttributes: List<Int> =
                (profileAttributeUseCase.getProfileSettings()["256"]
                    ?.selections
                    ?.mapNotNull { it.getId() } ?: emptyList())

            // On false the state stays Registering and no follow-up call runs.
            val success = accountRegistrationUseCase.registerUser()

            if (success) {

                aboutMeUseCase.execute()

                occupationUseCase.execute()

                emailOptInUseCase.execute()

                profileAttributeUseCase.submitAttributes()

                saveConsentUseCase.execute()

                // Event tracking

                // Registration is completed
                trackEvent(AnalyticsEvent.NEW_REGISTRATION_COMPLETED)

                // Female user onboarding complete
                if (gender === Gender.FEMALE || profileAttributes.contains(CIS_WOMAN)) {
                    // Fires in addition to the general completion event when gender is the FEMALE
                    // instance or the attribute list holds CIS_WOMAN.
                    trackEvent(AnalyticsEvent.FEMALE_REGISTRATION_COMPLETED)
                }
            } else {
                // Registration failed
                return@launch
            }

            // postLegalConsents launches its own coroutine and returns at once, so the next two
            // calls do not wait for it, and its failure is only logged.
            postLegalConsents()
            profileRepo.markRegistrationComplete()
            loadUser()
        }

    fun postLegalConsents() {
        viewModelScope.launch {
            val request =
                LegalConsentsPostRequest(
                    AppBehaviorAccessor.appBehavior.appConsentDocumentType,
                    AppBehaviorAccessor.appBehavior.appLegalVersion,
                )
            // The document type and legal version both come from app behavior config.
            val response = profileRepo.postLegalConsents(request)
            if (response.isSuccessful()) {
                AppLogger.logInfo(
                    "RegisterUserFragment",
                    "Successfully updated user's legal consents.",
                )
            } else {
                val e = Exception("Failed to post user's legal consents.")
                AppLogger.logError("RegisterUserFragment", e, e.message.orEmpty())
            }
        }
    }

    /**
     * Success is published only when the fetch succeeds and returns a user; otherwise nothing is
     * dispatched. The location consent update finishes before Success is published.
     */
    suspend fun loadUser() {
        val result = profileRepo.getSelfUser(true)
        val user = result.data

        if (result.isSuccessful() && user != null) {
            if (hasLocationPermissions) {
                // The value returned is not needed here; the call only has to
                // complete before proceeding.
                trackingComplianceManager.updateLocationConsent(true)
            }

            dispatchState(
                RegisterUserState.Success(
                    user = user,
                    isNewOnboardingEnabled = isNewOnboardingEnabled(),
                ),
            )
        }
    }
}
