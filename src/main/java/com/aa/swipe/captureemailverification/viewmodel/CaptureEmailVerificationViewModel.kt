/*
 * Drives the email verification screen, where the user types a one-time code digit by digit and
 * the code is checked against one of two backends. initialize stores the flags and the composite
 * token, then starts a session that requests a code and runs the resend timer. handleAction turns
 * each user action into a new immutable state built from the current state's fields, or into a
 * one-shot navigation command. A preference flag picks the path: the email verification remote, or
 * the auth API with the session's access token. Banner visibility is a pending flag and a counter
 * kept in preferences across screens.
 */
package com.aa.swipe.captureemailverification.viewmodel

import androidx.lifecycle.viewModelScope

import app.network.auth2.AuthApi
import auth.AuthTwoFactorSourceType

import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationAction
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationCommand
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.auth.dto.RequestTwoFactorCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateTwoFactorCodeDto
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences as AppPreferences

import app.emailverification.data.EmailVerificationRemote

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import emailverification.EmailVerificationStatus
import verification.EmailVerificationType

class CaptureEmailVerificationViewModel(
    private val prefs: AppPreferences,
    private val authRepo: AuthApi,
    private val sessionManager: SessionManager,
    private val eventTrackingManager: EventTrackingManager,
    private val emailVerificationRepo: EmailVerificationRemote
) : MviViewModel<CaptureEmailVerificationState>(
    initialState = CaptureEmailVerificationState.Default
) {
    /**
     * Stays true until initialize overwrites it; it picks which analytics events fire and is
     * passed on in the Continue command.
     */
    private var isNewUser: Boolean = true
    /**
     * Only a successful response with a body updates this; a null masked email from the server
     * becomes an empty string.
     */
    private var maskedEmail: MutableStateFlow<String> = MutableStateFlow("")
    private var isSkippable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set once by initialize and reused by every two-factor request and validation, so initialize
     * has to run before any action that reaches the server.
     */
    private var compositeTwoFactorAuthToken: String = ""

    /**
     * Sends an event that carries only the enum constant's name and nothing else.
     */
    private fun trackEvent(eventType: AnalyticsEvent) {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventName(eventType.name)
                .build()
        )
    }

    fun initialize(isNewUser: Boolean, isSkippable: Boolean, compositeAccessToken: String) {
        this.isNewUser = isNewUser
        this.isSkippable.value = isSkippable

        this.compositeTwoFactorAuthToken = compositeAccessToken

        // The coroutine is tied to viewModelScope, so any pending request or timer is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            startVerificationSession(
                compositeTwoFactorAuthToken = compositeTwoFactorAuthToken
            )
        }
    }

    private fun startVerificationSession(compositeTwoFactorAuthToken: String) {
        // Adds one to the stored banner count each time a session starts; the Paused action takes
        // it back in some cases.
        val bannerCount = prefs.getBannerCount() + 1
        prefs.setBannerCount(bannerCount)
        prefs.getBannerCount()

        viewModelScope.launch {
            // The code request runs to completion before the banner flag is read, so the banner
            // and the resend countdown start only after the server call returns.
            requestVerificationCode(compositeTwoFactorAuthToken)

            val shouldShow = consumeBannerFlag()
            resendCodeWithTimer(shouldShow)
        }
    }

    private fun shouldShowBanner(): Boolean {
        return prefs.isBannerPending()
    }

    fun getSkippable(): MutableStateFlow<Boolean> {
        return isSkippable
    }

    private suspend fun requestVerificationCode(compositeTwoFactorAuthToken: String) {
        // A two-factor requirement in preferences picks the auth API path; otherwise the email
        // verification remote sends a one-time code.
        if (!isTwoFactorRequired()) {
            val response = emailVerificationRepo.initiateEmailVerification(
                verificationType = EmailVerificationType.ONE_TIME_CODE
            )
            if (response.isSuccessful) {
                response.body?.let { body ->
                    maskedEmail.value = body.maskedEmail ?: ""
                }
            }
        } else {
            // The current session's access token goes in the auth header, and the composite token
            // goes in the body.
            val accessToken = getSessionToken()

            val response = authRepo.requestTwoFactorCode(
                authHeader = accessToken,
                dto = RequestTwoFactorCodeDto(
                    token = compositeTwoFactorAuthToken,
                    sourceType = AuthTwoFactorSourceType.EMAIL_VERIFICATION_ONBOARDING
                )
            )

            if (response.isSuccessful) {
                response.body?.let { body ->
                    maskedEmail.value = body.maskedEmail ?: ""
                }
            }
        }
    }

    private fun setBannerPending(value: Boolean) {
        prefs.setBannerPending(value)
    }

    fun getMaskedEmail(): MutableStateFlow<String> {
        return maskedEmail
    }

    /**
     * Locks resend for one minute in total. With the banner: show for 3000 ms, hide, wait 57000
     * ms, so 3000 + 57000 = 60000 ms. Without it: one 60000 ms wait. Callers suspend until the
     * timer finishes.
     */
    private suspend fun resendCodeWithTimer(shouldShowBanner: Boolean = true) {
        // Resend is switched off straight away and the other fields are carried over.
        val initialState = state.value

        dispatchState(
            CaptureEmailVerificationState.ResendCode(
                initialState.focusedIndex,
                initialState.code,
                initialState.continueEnabled,
                false,
                shouldShowBanner,
                initialState.errorVisibility
            )
        )

        if (shouldShowBanner) {
            delay(3000)

            // State is read again after the delay because the user may have typed or moved focus
            // meanwhile; reusing the first snapshot would undo those edits.
            val stateBeforeBannerHides: CaptureEmailVerificationState = state.value
            dispatchState(
                CaptureEmailVerificationState.ResendCode(
                    stateBeforeBannerHides.focusedIndex,
                    stateBeforeBannerHides.code,
                    stateBeforeBannerHides.continueEnabled,
                    stateBeforeBannerHides.resendCodeEnabled,
                    false,
                    stateBeforeBannerHides.errorVisibility
                )
            )

            delay(60_000 - 3_000)
        } else {
            delay(60_000)
        }

        // Read again for the same reason; only the resend flag changes here, and banner visibility
        // is kept.
        val finalState: CaptureEmailVerificationState = state.value
        dispatchState(
            CaptureEmailVerificationState.ResendCode(
                finalState.focusedIndex,
                finalState.code,
                finalState.continueEnabled,
                true,
                finalState.bannerVisibility,
                finalState.errorVisibility
            )
        )
    }

    /**
     * On the email path, success needs both a successful response and a VERIFIED status. On the
     * two-factor path, only HTTP 204 counts.
     */
    private suspend fun validateCode(code: String): Boolean {
        if (!isTwoFactorRequired()) {
            val hasBeenVerified = emailVerificationRepo.validateEmailVerification(
                token = code,
                verificationType = EmailVerificationType.ONE_TIME_CODE
            )
            return hasBeenVerified.isSuccessful && hasBeenVerified.body?.verificationStatus == EmailVerificationStatus.VERIFIED
        } else {
            val accessToken = getSessionToken()

            val response = authRepo.validateTwoFactorCode(
                authHeader = accessToken,
                dto = ValidateTwoFactorCodeDto(
                    token = compositeTwoFactorAuthToken,
                    code = code,
                    sourceType = AuthTwoFactorSourceType.EMAIL_VERIFICATION_ONBOARDING
                )
            )

            if (response?.code == 204) {
                // Before returning true, logs in with the session's userId as the first argument
                // and its access token as the second.
                sessionManager.login(getSessionAccessToken(), getSessionToken())
                return true
            } else {
                return false
            }
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureEmailVerificationAction.SkipTapped -> {
                // Skipping marks verification as handled, just as a successful continue does.
                prefs.setVerificationHandled(true)
                dispatchCommand(CaptureEmailVerificationCommand.Skip)
            }

            is CaptureEmailVerificationAction.ContinueTapped -> {
                // The digits are joined with no separator, so [1, 2, 3, 4, 5, 6] becomes "123456".
                val hasCompletedVerification = validateCode(state.value.code.joinToString(""))

                if (!hasCompletedVerification) {
                    val currentState = state.value
                    // Failure keeps the entered digits and focus so the user can correct them;
                    // continue and error flags come from the InvalidCode type itself.
                    dispatchState(
                        CaptureEmailVerificationState.InvalidCode(
                            currentState.focusedIndex,
                            currentState.code,
                            currentState.resendCodeEnabled,
                            currentState.bannerVisibility
                        )
                    )
                } else {
                    prefs.setVerificationHandled(true)
                    if (isNewUser) {
                        trackEvent(AnalyticsEvent.EMAIL_VERIFY_NEW_USER_CONTINUE_TAPPED)
                    } else {
                        trackEvent(AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_CONTINUE_TAPPED)
                    }
                    dispatchCommand(
                        CaptureEmailVerificationCommand.Continue(isNewUser, isTwoFactorRequired())
                    )
                }
            }

            is CaptureEmailVerificationAction.DeleteTapped -> {
                // Delete clears the slot before the focused one and moves focus there. Focus 3
                // clears index 2 and focuses 2. Focus 0 clears index 0 and stays at 0. With no
                // focus, nothing is cleared.
                val previousIndex = getPreviousIndex(state.value.focusedIndex)
                val currentState = state.value
                val updatedCode = currentState.code.mapIndexed { index, value ->
                    if (previousIndex != null && index == previousIndex) null else value
                }
                dispatchState(
                    CaptureEmailVerificationState.RemoveNumberEntry(
                        previousIndex,
                        updatedCode,
                        currentState.resendCodeEnabled
                    )
                )
            }

            is CaptureEmailVerificationAction.NumberEntered -> {
                setNumberEntry(
                    number = action.number,
                    index = action.index
                )
            }

            is CaptureEmailVerificationAction.FieldFocusChanged -> {
                val currentState = state.value
                dispatchState(
                    CaptureEmailVerificationState.UpdateOTPFocus(
                        action.index,
                        currentState.code,
                        currentState.continueEnabled,
                        currentState.resendCodeEnabled
                    )
                )
            }

            is CaptureEmailVerificationAction.NewEmailTapped -> {
                if (isNewUser) {
                    trackEvent(AnalyticsEvent.EMAIL_VERIFY_NEW_USER_NEW_EMAIL)
                }
                // Marks the banner as pending so the next session's consumeBannerFlag shows it.
                setBannerPending(true)

                dispatchCommand(
                    CaptureEmailVerificationCommand.ReturnToCaptureEmail
                )
            }

            is CaptureEmailVerificationAction.ResendCodeTaped -> {
                if (isNewUser) {
                    trackEvent(AnalyticsEvent.EMAIL_VERIFY_NEW_USER_RESEND_CODE)
                } else {
                    trackEvent(AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_RESEND_CODE)
                }

                // A resend goes through the same request path and restarts the full timer; this
                // branch suspends until the timer ends.
                requestVerificationCode(compositeTwoFactorAuthToken)
                resendCodeWithTimer()
            }

            is CaptureEmailVerificationAction.ContactCareTapped -> {
                trackEvent(AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_CARE_TAPPED)
                trackEvent(AnalyticsEvent.EMAIL_VERIFY_EXISTING_USER_CARE_PAGE_DISPLAYED)

                dispatchCommand(
                    CaptureEmailVerificationCommand.ShowCustomerCarePage
                )
            }

            is CaptureEmailVerificationAction.Paused -> {
                // Takes back the count added at session start, but only when the prompt hasn't
                // been seen and the banner is still pending.
                if (!prefs.hasSeenPrompt() && shouldShowBanner()) {
                    prefs.setBannerCount(prefs.getBannerCount() - 1)
                    prefs.getBannerCount()
                }
            }

            else -> {}
        }
    }

    private fun setNumberEntry(number: Int?, index: Int) {
        // Builds a new list with one slot replaced; a null number clears that slot.
        val updatedNumberEntry = state.value.code.mapIndexed { currentIndex, value ->
            if (currentIndex == index) number else value
        }

        val currentState = state.value
        // Focus moves forward only when a digit fills a slot that was empty. Overwriting a digit
        // or clearing a slot leaves focus where it is.
        val updatedFocusedField = if (number != null && currentState.code.getOrNull(index) == null) {
            resolveFocusedIndex(updatedNumberEntry, currentState.focusedIndex)
        } else {
            currentState.focusedIndex
        }

        // Continue is enabled only when every slot holds a digit.
        val continueEnabled = updatedNumberEntry.all { it != null }

        dispatchState(
            CaptureEmailVerificationState.UpdateNumberEntry(
                updatedFocusedField,
                updatedNumberEntry,
                continueEnabled,
                state.value.resendCodeEnabled
            )
        )
    }

    private fun resolveFocusedIndex(currentCode: List<Int?>, currentFocusedIndex: Int?): Int? {
        return when {
            currentFocusedIndex == null -> null
            currentFocusedIndex == 5 -> currentFocusedIndex // Focus stays where it is at index 5
            else -> findNextEmptyIndex(currentCode, currentFocusedIndex)
        }
    }

    /**
     * Returns the first empty slot after the current one, without wrapping back. For [1, 2, null,
     * 4, null, null] with focus 1, it returns 2. With no empty slot after focus, focus stays.
     */
    private fun findNextEmptyIndex(code: List<Int?>, currentFocusedIndex: Int): Int {
        code.forEachIndexed { index, value ->
            if (index > currentFocusedIndex && value == null) return index
        }
        return currentFocusedIndex
    }

    private fun getPreviousIndex(currentIndex: Int?): Int? {
        // Clamped so index 0 never goes negative; a null focus stays null.
        return currentIndex?.let {
            (it - 1).coerceAtLeast(0)
        }
    }

    private fun isTwoFactorRequired(): Boolean {
        return prefs.isTwoFactorRequired()
    }

    private fun getSessionToken(): String {
        return sessionManager.state.value.accessToken
    }

    private fun getSessionAccessToken(): String {
        // Returns the session's userId, which validateCode passes as the first login argument.
        return sessionManager.state.value.userId
    }

    /**
     * Reads the pending flag and clears it when set, so each pending request shows the banner in
     * only one session.
     */
    suspend fun consumeBannerFlag(): Boolean {
        val shouldShowBanner = shouldShowBanner()
        if (shouldShowBanner) {
            setBannerPending(false)
        }
        return shouldShowBanner
    }
}
