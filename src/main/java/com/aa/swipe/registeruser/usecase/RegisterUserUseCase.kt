/*
 * Builds up sign-up data in a registration DTO that is replaced by a copy on each change, then
 * submits it to create the account. updateRegistrationFields merges new values and re-applies the
 * intention rules. registerUser checks that the data is complete, applies the rules again, sends
 * the DTO and logs in with the returned token and user ID.
 */
package com.aa.swipe.registeruser.usecase

import analytics.AnalyticsEvent
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.model.Gender
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences
import analytics.AnalyticsEventBuilder
import features.FeatureFlags
import intention.IntentionType
import app.onboarding.data.OnboardingRepository

class RegisterUserUseCase(
    private val prefs: Preferences,
    private val createUserRepo: OnboardingRepository,
    private val sessionManager: SessionManager,
    private val appConfiguration: PreferenceFlows,
    private val eventTrackingManager: EventTrackingManager
) {
    var currentRegistrationDto = AccountRegistrationDto()
        private set

    var intentionId : Int? = null
        private set

    suspend fun registerUser(): Boolean {
        if (!isRegistrationComplete()) return false

        applyIntentionRules()

        val tokenPairResp = createUserRepo.registerAccount(currentRegistrationDto)

        val token = tokenPairResp.body()?.token
        val userId = tokenPairResp.body()?.userId
        // Success needs a successful response plus a non-blank token and user ID. For example, a
        // successful response with a blank userId still counts as a failure and is tracked with
        // the response's error message.
        if (!tokenPairResp.isSuccessful() || token.isNullOrBlank() || userId.isNullOrBlank()) {
            trackRegistrationEvent(AnalyticsEvent.NEW_REGISTRATION_FAILED, tokenPairResp.errorMessage())
            return false
        }

        // This is the only path that logs in. After it, isRegistrationComplete fails its logged-in
        // check, so a second call returns false without another request.
        sessionManager.login(userId, token)

        return true
    }

    fun applyIntentionRules() {
        // our rules is always set seekingGender as BOTH when IntentionId is set as social,
        // unless auto-select for gender is enabled
        intentionId?.let {
            val autoSelectForGenderEnabled =
                FeatureFlags.AutoSelectForGenderEnabled.isEnabled() && appConfiguration.onboardingGenderSeekAutoSelectForGender.value

            // With intentionId equal to the Social ID, any seekingGender other than BOTH becomes
            // BOTH, unless both the feature flag and the config value are on. Any other or null
            // intentionId leaves the DTO unchanged.
            if (it == IntentionType.Social.id) {
                if (currentRegistrationDto.seekingGender != Gender.BOTH && !autoSelectForGenderEnabled) {
                    currentRegistrationDto = currentRegistrationDto.copy(seekingGender = Gender.BOTH)
                }
            }
        }
    }

    fun hasEmail(): Boolean {
        return prefs.isContactInfoOptional() || !currentRegistrationDto.email.isNullOrBlank()
    }

    fun hasPhoneNumber(): Boolean {
        // If contact info is optional and SMS verification is not required, this passes without a
        // number. Otherwise it needs both a non-blank number and a non-null country code.
        return (prefs.isContactInfoOptional() && !appConfiguration.smsVerificationRequired.value) ||
            (!currentRegistrationDto.phoneNumber.isNullOrBlank() &&
                currentRegistrationDto.phoneNumberCountryCode != null)
    }

    fun isRegistrationComplete(): Boolean {
        val dto = currentRegistrationDto
        return !sessionManager.isLoggedIn() &&
            !dto.firstName.isNullOrBlank() &&
            hasEmail() &&
            !dto.birthday.isNullOrBlank() &&
            dto.selfGender != Gender.UNDEFINED &&
            dto.seekingGender != Gender.UNDEFINED &&
            hasPhoneNumber()
    }

    /**
     * Used when registration fails.
     */
    fun trackRegistrationEvent(registrationEvent: AnalyticsEvent, errorMessage: String?) {
        val props = mutableMapOf<String, String>().apply {
            // The message property is added only when present, so a null error sends the event
            // with empty properties.
            if (errorMessage != null) {
                put("message", errorMessage)
            }
        }

        val event = AnalyticsEventBuilder()
            .properties(props)
            .eventName(registrationEvent.name)
            .build()

        eventTrackingManager.trackEvent(event)
    }

    fun updateRegistrationFields(
        firstName: String? = null,
        email: String? = null,
        birthdate: String? = null,
        gender: Gender? = null,
        autoSelect: Gender? = null,
        mobileNumber: String? = null,
        mobileCountryCode: Int? = null,
        intentionId: Int? = null
    ) {
        // This is stored before the login check, so the intention ID still changes after login
        // while all DTO fields stay frozen.
        this.intentionId = intentionId ?: this.intentionId
        if (sessionManager.isLoggedIn()) return

        val dto = currentRegistrationDto
        // A null argument keeps the existing value, so this method cannot clear a field back to
        // null.
        currentRegistrationDto = dto.copy(
            firstName = firstName ?: dto.firstName,
            email = email ?: dto.email,
            birthday = birthdate ?: dto.birthday,
            selfGender = gender ?: dto.selfGender,
            seekingGender = autoSelect ?: dto.seekingGender,
            phoneNumber = mobileNumber ?: dto.phoneNumber,
            phoneNumberCountryCode = mobileCountryCode ?: dto.phoneNumberCountryCode
        )
        // This runs after the merge, so a seeking gender just set through autoSelect can still be
        // overridden to BOTH.
        applyIntentionRules()
    }
}
