/*
 * Runs an email-capture screen. It checks the typed email locally, then asks the onboarding
 * credential service to validate it. A valid email is either stored in the registration fields for
 * a new user or sent to the profile repository to trigger a verification email for an existing
 * user. Each step publishes a Default, Sending, Success or Failure state. The typed text lives in
 * the flow returned by getEmail, and submitEmail reads it at click time. initialize should run
 * first, because every later state copies the subtext, error message and new-user flag it stores.
 */
package com.aa.swipe.captureemail.viewmodel

import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import features.FeatureFlags
import app.onboarding.data.OnboardingRepository
import app.logging2.AppLogger
import credential.CredentialErrorCode
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.captureemail.model.CaptureEmailAction
import com.aa.swipe.captureemail.model.CaptureEmailState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.registeruser.usecase.EmailOptInUseCase
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.elvodex.util.Preferences as AppPreferences
import com.elvodex.util.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * The initial state repeats the three-flag check from isOnboardingTextEnabled because superclass
 * constructor arguments are evaluated before this instance exists, so its members can't be used
 * there.
 */
class CaptureEmailViewModel(
    private val prefs: AppPreferences,
    private val userIdProvider: UserIdProvider,
    private val resources: Resources,
    private val createUserRepo: OnboardingRepository,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val affinityProfileRepo: ProfileRepository,
    private val emailOptInUseCase: EmailOptInUseCase,
    private val eventTrackingManager: EventTrackingManager,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureEmailState>(
        initialState =
            CaptureEmailState.Default(
                subtext = "",
                isNewUser = false,
                onboardingFontUpdatesEnabled = FeatureFlags.OnboardingTextUpdates.isEnabled() &&
                    appConfiguration.onboardingTextUpdatesEnabled.value &&
                    AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled,
            ),
    ) {
    /**
     * Kept alongside state.value.isNewUser. saveEmail and every state built here read this field,
     * while screenName and getAlertScreenName read the state. Both hold the same value once
     * initialize has run.
     */
    private var isNewUser: Boolean = false
    private var defaultSubtext = ""
    private var defaultErrorMessage = ""
    private var currentLocaleCountry = ""
    /**
     * A getter rather than a stored value, so all three flags are read again for each new state,
     * and a flag that changes mid-screen shows up in the next state.
     */
    private val isOnboardingTextEnabled
        get() =
            FeatureFlags.OnboardingTextUpdates.isEnabled() &&
                appConfiguration.onboardingTextUpdatesEnabled.value &&
                AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled
    /**
     * Until initialize dispatches a state, the initial state has isNewUser false, so this gives
     * the existing-member name.
     */
    val screenName: String
        get() =
            if (state.value.isNewUser) {
                "NewMemberCaptureEmailFragment"
            } else {
                "ExistingMemberCaptureEmailFragment"
            }
    /**
     * Holds whatever text has been written through getEmail(). Nothing here changes it.
     */
    private val email = MutableStateFlow("")

    fun getEmail() = email

    fun initialize(
        isNewUser: Boolean,
        defaultSubText: String,
        defaultErrorMessage: String,
        currentLocale: String,
        currentTime: Long,
    ) {
        this.defaultSubtext = defaultSubText
        this.defaultErrorMessage = defaultErrorMessage
        this.currentLocaleCountry = currentLocale
        this.isNewUser = isNewUser
        // Overwrites the stored capture timestamp on every call, so calling initialize again
        // resets it.
        prefs.saveEmailCaptureTimestamp(currentTime)
        dispatchState(
            CaptureEmailState.Default(
                subtext = defaultSubtext,
                isNewUser = isNewUser,
                onboardingFontUpdatesEnabled = isOnboardingTextEnabled,
            ),
        )
    }

    /**
     * A loose check that only needs an "@" and a "." somewhere in the text, in any order: "a.b@"
     * passes, while "ab@c" and "" fail.
     */
    fun isValidEmail(text: String): Boolean = text.isNotEmpty() && text.contains("@") && text.contains(".")

    /**
     * Turns any message into a Failure state with that message as the subtext, keeping the current
     * new-user flag.
     */
    fun showError(error: String) {
        AppLogger.logDebug("SwipeApplication", error)
        dispatchState(
            CaptureEmailState.Failure(
                subtext = error,
                isNewUser = isNewUser,
                onboardingFontUpdatesEnabled = isOnboardingTextEnabled,
            ),
        )
    }

    /**
     * Reached from submitEmail only after the credentials validate. The screen event uses the
     * alert-dialog name, not screenName.
     */
    fun saveEmail(emailToSave: String) {
        AnalyticsTracker.trackScreenEventAsync(
            userIdProvider.getPublicUserId(),
            getAlertScreenName(),
        )

        // For a new user there is no network call: the email is only recorded in the registration
        // fields, and Success is published at once.
        if (isNewUser) {
            accountRegistrationUseCase.updateRegistrationFields(
                email = emailToSave,
            )
            dispatchState(
                CaptureEmailState.Success(
                    subtext = defaultSubtext,
                    isNewUser = isNewUser,
                    onboardingFontUpdatesEnabled = isOnboardingTextEnabled,
                ),
            )
        } else {
            // An existing user gets Success only if the verification request succeeds. Otherwise
            // the stored default error message is shown.
            viewModelScope.launch {
                val resp = affinityProfileRepo.sendEmailVerification(emailToSave)
                if (resp.isSuccessful()) {
                    dispatchState(
                        CaptureEmailState.Success(
                            subtext = defaultSubtext,
                            isNewUser = isNewUser,
                            onboardingFontUpdatesEnabled = isOnboardingTextEnabled,
                        ),
                    )
                } else {
                    showError(defaultErrorMessage)
                }
            }
        }
    }

    /**
     * Actions other than these two fall through the when and are ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureEmailAction.ContinueCtaClicked -> submitEmail()
            is CaptureEmailAction.UpdateEmailConsent -> updateEmailConsent(action.hasConsent)
        }
    }

    /**
     * Order is local check, then analytics, then Sending, then the async validation whose result
     * leads to saveEmail or showError.
     */
    fun submitEmail() {
        val emailValue = email.value
        // An invalid email fails with the verify-error string from resources. No event is tracked
        // and no request is made.
        if (!isValidEmail(emailValue)) {
            val errorMessage = resources.getString(R.string.AA_MOBILE_WIDGET_EMAIL_VERIFY_ERROR)
            dispatchState(
                CaptureEmailState.Failure(
                    subtext = errorMessage,
                    isNewUser = isNewUser,
                    onboardingFontUpdatesEnabled = isOnboardingTextEnabled,
                ),
            )
            return
        }

        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .setName("EMAIL_CAPTURE_CONTINUE")
                .setProperties(buildEventParams(screenName))
                .build(),
        )

        // Sending is published before the coroutine starts, so it is the state shown while
        // validation is in flight.
        dispatchState(
            CaptureEmailState.Sending(
                subtext = defaultSubtext,
                isNewUser = isNewUser,
                onboardingFontUpdatesEnabled = isOnboardingTextEnabled,
            ),
        )

        viewModelScope.launch {
            val apiResp = createUserRepo.validateCredentials(emailValue)
            // Both a successful response and a non-null body are needed. Anything else gets the
            // default error.
            if (apiResp.isSuccessful() && apiResp.body() != null) {
                val credentialStatus = apiResp.body()?.credentialStatus
                if (credentialStatus != null && credentialStatus.isValid) {
                    saveEmail(emailValue)
                } else {
                    val errorCodes = apiResp.body()?.credentialStatus?.errorCodes
                    if (errorCodes != null && errorCodes.isNotEmpty()) {
                        // Only the first error code decides the message: [AlreadyExists, other]
                        // shows the add-email error, while [other, AlreadyExists] shows the
                        // default.
                        when (errorCodes[0]) {
                            CredentialErrorCode.AlreadyExists -> {
                                val alreadyExistsMessage =
                                    resources.getString(R.string.AA_MOBILE_WIDGET_ADD_EMAIL_ERROR)
                                showError(alreadyExistsMessage)
                            }

                            else -> {
                                showError(defaultErrorMessage)
                            }
                        }
                    } else {
                        // A credential status that isn't valid but lists no codes (null or empty)
                        // still fails with the default message.
                        showError(defaultErrorMessage)
                    }
                }
            } else {
                showError(defaultErrorMessage)
            }
        }
    }

    /**
     * The consent choice is registered before the event is tracked. The event name is the enum
     * constant's name, chosen by hasConsent.
     */
    suspend fun updateEmailConsent(hasConsent: Boolean) {
        emailOptInUseCase.register(hasConsent)
        val eventName =
            if (hasConsent) {
                AnalyticsEvent.MARKETING_SELECTION_AGREE.name
            } else {
                AnalyticsEvent.MARKETING_SELECTION_DISAGREE.name
            }
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .setName(eventName)
                .setProperties(buildEventParams(getAlertScreenName()))
                .build(),
        )
    }

    /**
     * Every event built here carries exactly these two keys: the public user id and the given
     * screen id.
     */
    fun buildEventParams(screenId: String): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            put("PublicUserId", userIdProvider.getPublicUserId())
            put("screenId", screenId)
        }

    /**
     * Uses the same new-user switch as screenName but returns the alert-dialog names. It is used
     * for the saveEmail screen event and the consent events.
     */
    fun getAlertScreenName(): String {
        val screenName =
            if (state.value.isNewUser) {
                "NewMemberEmailAlertDialogFragment"
            } else {
                "ExistingMemberEmailAlertDialogFragment"
            }
        return screenName
    }
}
