/*
 * Decides which screens of the create-user and onboarding flow a user still needs to see.
 * resolveStateToShow is the hub: it takes one CreateUserState and returns that state to show it,
 * or null to skip it. It decides by checking the user's profile, app configuration flows, feature
 * flags, stored preferences and, for some states, a network call. The shouldShow and is helpers
 * each back one state, and isFlowComplete runs every configured state through the hub as an
 * existing user. Two helpers write preferences while deciding, and the suspend ones call the
 * consent, email-verification or legal-consent endpoints.
 */
package com.aa.swipe.createuser.util

import android.content.Context
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.model.User
import com.aa.swipe.model.getDenominations
import com.aa.swipe.model.isSocialAndDating
import com.aa.swipe.model.isSocialOnly
import com.aa.swipe.network.domains.legalconsent.model.findLatestItem
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.elvodex.util.Preferences as AppPreferences
import verification.EmailVerificationRequirement
import app.emailverification.data.EmailVerificationRemote
import features.FeatureFlags
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class CreateUserFlowHelper(
    private val context: Context,
    private val profileRepo: ProfileRepository,
    private val privacyRepo: ConsentSettingsRepository,
    private val emailVerificationRepo: EmailVerificationRemote,
    private val configManager: ConfigManager,
    private val appConfiguration: PreferenceFlows,
    private val prefs: AppPreferences
) {

    private fun alwaysTrue(): Boolean = true

    private fun isCreateUserFlowEnabled() = AppBehaviorAccessor.appBehavior.isRelationshipStatusRequired

    /**
     * Fetches fresh consent settings from the network. The result is true only when the call
     * succeeds and the body is present and reports consent as required, so a failed or empty
     * response never shows the consent screen.
     */
    suspend fun checkPrivacyConsent(): Boolean {
        val response = privacyRepo.fetchConsentSettings()
        val privacyConsent = response.body()

        return response.isSuccessful() && privacyConsent?.isConsentRequired() == true
    }

    fun isAttributeMissing(
        user: User,
        attributeId: Int,
        condition: () -> Boolean
    ): Boolean = if (condition()) {
        user.userProfileAttributes.find { it.id == attributeId }
            ?.responses
            ?.isNotEmpty() == true
    } else {
        true
    }

    /**
     * Returns false whenever Dating is not among the supported search modes, whatever the user.
     * When the app behavior requires the dating attribute, the result comes from attribute 156
     * instead of isNewUser. Otherwise it falls back to isNewUser.
     */
    fun isMissingSelectionAttribute(isNewUser: Boolean, user: User?): Boolean {
        val isSearchModeEnabled = appConfiguration.supportedSearchModes.value.contains(SearchMode.Dating)
        if (!isSearchModeEnabled) {
            return false
        }

        val useInlineHouseholdPlayers = AppBehaviorAccessor.appBehavior.isDatingAttributeRequired()
        if (useInlineHouseholdPlayers) {
            // The "!= false" check counts a null user, a missing attribute 156 or null responses
            // as missing, as well as an empty response list. Only a non-empty list gives false.
            return user
                ?.userProfileAttributes
                ?.find { it.id == 156 }
                ?.responses
                ?.isEmpty() != false
        }

        return isNewUser
    }

    /**
     * The prompt shows only while the flag is on, the email is unverified and fewer than two
     * prompts have been counted, so counts 0 and 1 pass. The final decision is left to
     * shouldShowEmailVerification.
     */
    suspend fun isEmailVerificationRequired(isNewUser: Boolean, isNewUserOnBoarding: Boolean): Boolean {
        return if (FeatureFlags.EmailVerification.isEnabled() && !prefs.isEmailVerified()) {
            if (prefs.emailVerificationPromptCount() < 2) {
                shouldShowEmailVerification(isNewUser, isNewUserOnBoarding)
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * A null user is never complete. Each configured state is resolved with isNewUser false and
     * fallbackState null, so states that resolveStateToShow does not handle drop out instead of
     * counting as pending. The flow is complete when no state is left to show.
     */
    suspend fun isFlowComplete(user: User?): Boolean {
        if (user == null) return false

        return AppBehaviorAccessor.appBehavior
            .createUserFlow
            .states()
            .mapNotNull { state -> resolveStateToShow(false, user, state, prefs.isNewUserOnboarding(), null) }
            .isEmpty()
    }

    fun hasAttributeSet(
        user: User?,
        attributeId: Int,
        condition: () -> Boolean = { alwaysTrue() }
    ): Boolean {
        return !(user == null || isAttributeMissing(user, attributeId, condition))
    }

    /**
     * The terms are joined with && and evaluated left to right. The cheap search-mode and
     * onboarding checks run before the attribute 413 check and the config lookups.
     */
    fun shouldShowRelationship(
        user: User?,
        isNewUserOnBoarding: Boolean
    ): Boolean =
        appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) &&
            isNewUserOnBoarding &&
            hasAttributeSet(user, 413) { isCreateUserFlowEnabled() } &&
            !configManager.config.appBehavior.isRelationshipHidden() &&
            (configManager.config.appBehavior.showCaptureRelationshipStatusForDating || user.isSocialOnly())

    /**
     * The local photosCount holds a Boolean that is true when the user is null or has no photos.
     * The screen shows only for such users, and only when both the flag and the onboarding config
     * are on.
     */
    fun shouldShowAgeAssurance(user: User?): Boolean {
        if (!FeatureFlags.AgeAssuranceEnabled.isEnabled()) return false
        val photosCount = user?.photos.orEmpty().isEmpty()
        return appConfiguration.onboardingAgeAssuranceEnabled.value && photosCount
    }

    /**
     * The checks run in order against the cached settings, read without updating the settings
     * version. A missing cache, a version other than "11.14.0", a new user, or a cache saying
     * consent is required all defer to a fresh network check. Only an existing user whose
     * current-version cache says consent is not required skips the network and gets false.
     */
    suspend fun shouldShowCmp(isNewUser: Boolean): Boolean {
        val settings = privacyRepo.getCachedConsentSettings(updateSettingsVersion = false)
        if (settings == null) {
            return checkPrivacyConsent()
        }

        // Consent stored for another version is always checked again
        if (settings.version() != "11.14.0") {
            return checkPrivacyConsent()
        }

        if (isNewUser) {
            return checkPrivacyConsent()
        }

        if (settings.isConsentRequired()) {
            return checkPrivacyConsent()
        }

        return false
    }

    /**
     * For a new user this sets the show-DordaRia preference before the flag and config are read,
     * so the preference is written even when the result is false. Existing users never see the
     * screen.
     */
    fun shouldShowDordaRia(isNewUser: Boolean): Boolean =
        if (isNewUser) {
            prefs.setShowDordaRia(true)
            FeatureFlags.DordaRiaEnabled.isEnabled() && appConfiguration.dordaRiaEnabled.value
        } else {
            false
        }

    /**
     * Existing users reach the network call only while onboarding and only if they have not seen
     * the screen yet. New users always reach it.
     */
    suspend fun shouldShowEmailVerification(isNewUser: Boolean, isNewUserOnboarding: Boolean): Boolean {
        if (!isNewUser) {
            if (!isNewUserOnboarding || prefs.hasSeenEmailVerification()) {
                return false
            }
        }

        val response = emailVerificationRepo.getEmailVerificationStatus()
        val statusResponse = response.body()

        if (!response.isSuccessful() || statusResponse == null) {
            return false
        }

        // Only the first status item is used. A missing item list or an empty one hides the
        // screen.
        val status = statusResponse.items?.firstOrNull() ?: return false
        val requirement = status.verificationRequirement
        // The OPTIONAL flag is stored on every successful check, so a later REQUIRED status resets
        // it to false.
        prefs.setEmailVerificationOptional(requirement == EmailVerificationRequirement.OPTIONAL)

        return requirement == EmailVerificationRequirement.OPTIONAL ||
            requirement == EmailVerificationRequirement.REQUIRED
    }

    suspend fun shouldShowTermsUpdate(): Boolean {
        val documentType = configManager.config.appBehavior.appConsentDocumentType
        val response = profileRepo.getLegalConsents(type = documentType)

        // With no accepted record the version is 0, so any positive appLegalVersion shows the screen.
        // For example, appLegalVersion 3 against an accepted 2 shows it.
        val currentVersion = if (response.isSuccessful() && response.body() != null) {
            response.body()?.items?.findLatestItem(documentType)?.documentVersion ?: 0
        } else {
            0
        }

        // A failed response gives false even though currentVersion falls back to 0. Only a
        // successful call can trigger the update.
        return response.isSuccessful() && AppBehaviorAccessor.appBehavior.appLegalVersion > currentVersion
    }

    fun shouldShowSocialRepositioning(): Boolean =
        !prefs.isNewUserOnboarding() &&
            appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) &&
            FeatureFlags.SocialRepositioningEnabled.isEnabled() &&
            !prefs.hasSeenSocialRepositioning() &&
            !prefs.hasDismissedSocialRepositioning()

    /**
     * The required count is read first but matters only for existing users. New users see the
     * screen whenever profile prompts are enabled.
     */
    fun shouldShowWrittenPrompts(isNewUser: Boolean, user: User?): Boolean {
        val requiredCount = if (isNewUser) appConfiguration.onboardingMinimumProfilePromptsRequired.value else appConfiguration.writtenPromptsMinRequired.value
        return if (!appConfiguration.onboardingProfilePromptsEnabled.value) {
            false
        } else {
            val hasPrompt = context.getString(R.string.development_salams) == "Heartline"
            if (isNewUser) {
                true
            } else if (!hasPrompt) {
                false
            } else {
                (user?.userPrompts?.prompts?.size ?: 0) < requiredCount
            }
        }
    }

    /**
     * Returns the state to show or null to skip it. States without a branch return fallbackState,
     * which defaults to the state itself. Suspend helpers are called only for the branches that
     * need them.
     */
    suspend fun resolveStateToShow(
        isNewUser: Boolean,
        user: User?,
        state: CreateUserState,
        isNewUserOnBoarding: Boolean,
        fallbackState: CreateUserState? = state
    ): CreateUserState? {
        return when (state) {
            is CreateUserState.AboutMeState -> {
                // New users get About Me only when profile prompts are off. Existing users also
                // need aboutMe to be required and blank, where a null user counts as blank.
                if (isNewUser) {
                    if (!appConfiguration.onboardingProfilePromptsEnabled.value) state else null
                } else if (appConfiguration.aboutMeRequired.value && user?.aboutMe.isNullOrBlank()) {
                    if (!appConfiguration.onboardingProfilePromptsEnabled.value) {
                        state
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            is CreateUserState.AgeAssuranceState -> {
                if (isNewUserOnBoarding && shouldShowAgeAssurance(user)) state else null
            }
            is CreateUserState.CaptureDordaRiaState -> {
                if (shouldShowDordaRia(isNewUser)) state else null
            }
            is CreateUserState.DatingState -> {
                if (isNewUser || isNewUserOnBoarding) {
                    // The attribute must be missing, and in apps that support Social the user must
                    // also be social-and-dating. Dating-only apps skip that second check.
                    if (
                        isMissingSelectionAttribute(isNewUser, user) &&
                        (!appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) || user.isSocialAndDating())
                    ) {
                        state
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            is CreateUserState.DenominationState -> {
                if (isNewUser) {
                    state
                } else if (!AppBehaviorAccessor.appBehavior.isDenominationsEnabled() || user == null) {
                    null
                } else {
                    val denominations = user.getDenominations(configManager.config.appBehavior.denominationAttributeID)
                    // A null denominations list gives false here, so only a present but empty list
                    // shows the screen.
                    if (denominations?.isEmpty() == true) {
                        state
                    } else {
                        null
                    }
                }
            }
            is CreateUserState.EducationState -> {
                if (isNewUser) state else null
            }
            is CreateUserState.EmailVerificationState -> {
                if (isEmailVerificationRequired(isNewUser, isNewUserOnBoarding)) state else null
            }
            is CreateUserState.IntentionState -> {
                if (
                    (isNewUser || (isNewUserOnBoarding && hasAttributeSet(user, 414))) &&
                    appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
                ) {
                    state
                } else {
                    null
                }
            }
            is CreateUserState.PhotoState -> {
                when {
                    isNewUser -> state
                    // Null photos hide the screen. For example, with a minimum of 3, a user with 2
                    // photos sees it.
                    user?.photos?.let { it.size < appConfiguration.onboardingMinimumPhotosRequired.value } == true -> state
                    else -> null
                }
            }
            is CreateUserState.PronounsState -> {
                if (isNewUser && AppBehaviorAccessor.appBehavior.pronounsEnabled) state else null
            }
            is CreateUserState.RelationshipState -> {
                if (shouldShowRelationship(user, isNewUserOnBoarding)) state else null
            }
            is CreateUserState.RootsState -> {
                if (isNewUser) {
                    state
                } else if (!AppBehaviorAccessor.appBehavior.isRootsHidden() && AppBehaviorAccessor.appBehavior.isRootsEnabled() && user != null) {
                    // As with denominations, null roots hide the screen and only an empty list
                    // shows it.
                    if (user.roots?.isEmpty() == true) {
                        state
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            is CreateUserState.ShowCmpState -> {
                if (shouldShowCmp(isNewUser)) state else null
            }
            is CreateUserState.TermsUpdateState -> {
                // Terms updates are never shown to new users, and the legal-consent request is
                // made only for existing users.
                if (isNewUser) null else if (shouldShowTermsUpdate()) state else null
            }
            is CreateUserState.WelcomeState -> {
                if (isNewUser || (isNewUserOnBoarding && !prefs.hasSeenWelcome())) state else null
            }
            is CreateUserState.WrittenPromptsState -> {
                if (shouldShowWrittenPrompts(isNewUser, user)) state else null
            }
            else -> fallbackState
        }
    }
}
