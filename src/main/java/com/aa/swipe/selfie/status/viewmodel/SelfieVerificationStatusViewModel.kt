/*
 * Drives the selfie verification status banner: it asks the profile repository for the user's
 * certifications, picks the selfie certification and turns its approval status into a
 * VerificationStatus. That status becomes Successful, UnderReview or Unverified states, and gated
 * parts of each state are filled in only when the server config, the preference flow and the
 * feature flag all enable selfie verification. Three prefs act as shared state: the submitted
 * flag, the polling time and the under-review-shown flag. They decide whether one-off messages,
 * analytics and the failed dialog appear, and resetPrefs clears them after an outcome.
 * checkSelfieStatus is the entry point; transient messages are first dispatched visible and then
 * replaced after HIDE_TIMER with the message hidden.
 */
package com.aa.swipe.selfie.status.viewmodel

import analytics.AnalyticsEventBuilder
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.account.model.AccountCommand
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.ConfigManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.id.UserIdValue
import com.aa.swipe.selfie.status.model.SelfieVerificationStatusAction
import com.aa.swipe.selfie.status.model.SelfieVerificationStatusCommand
import com.aa.swipe.selfie.status.model.SelfieVerificationStatusState
import dateutils.DateUtils
import com.elvodex.util.Preferences
import features.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import verification.VerificationStatus
import java.util.Date

/**
 * Starts in the Hidden state until a status fetch or a pending check dispatches something else.
 */
class SelfieVerificationStatusViewModel(
    private val affinityProfileRepo: ProfileRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val resources: Resources,
    private val appConfiguration: PreferenceFlows,
    private val userIdProvider: UserIdProvider,
    private val prefs: Preferences,
    private val configManager: ConfigManager,
) : MviViewModel<SelfieVerificationStatusState>(SelfieVerificationStatusState.Hidden()) {
    /**
     * Only the three selfie actions are handled; any other MviAction is ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SelfieVerificationStatusAction.GetVerifiedAction -> {
                requestVerifiedCommand()
            }

            is SelfieVerificationStatusAction.TryAgainAction -> {
                // Try-again and later actions are passed straight through as commands and change
                // no prefs or state here.
                this.dispatchCommand(SelfieVerificationStatusCommand.TrySelfieVerificationAgainCommand)
            }

            is SelfieVerificationStatusAction.LaterAction -> {
                this.dispatchCommand(SelfieVerificationStatusCommand.TrySelfieVerificationLaterCommand)
            }
            else -> {}
        }
    }


    companion object {
        /**
         * Delay before showStateAfterDelay replaces a state that shows a message with the same
         * state where the message is GONE.
         */
        const val HIDE_TIMER: Long = 3000L // in ms

        const val SELFIE_CERTIFICATION_TYPE = 8
        /**
         * Threshold compared with DateUtils.minutesSince in scheduleRetry, so the retry path
         * fetches at most once per elapsed minute.
         */
        const val ONE_MINUTE = 1
    }

    /**
     * Sends the get-verified command only when no submission is recorded, so a user whose selfie
     * is awaiting a result is not sent to verify again.
     */
    suspend fun requestVerifiedCommand() {
        if (!prefs.isSelfieVerificationSubmitted()) {
            this.dispatchCommand(AccountCommand.GetVerifiedCommand)
        }
    }

    /**
     * Clears all three flags together; the polling time goes back to 0 so the next scheduleRetry
     * starts a new window, and the under-review flag is cleared so a later submission shows its
     * message again.
     */
    fun resetPrefs() {
        prefs.setSelfieVerificationSubmitted(false)
        prefs.setSelfieVerificationPollingTime(0)
        prefs.setSelfieUnderReviewShown(false)
    }

    /**
     * show verified state as soon as the current status is verified
     */
    fun showVerifiedState() {
        if (prefs.isSelfieVerificationSubmitted()) {
            // The message is flashed and analytics tracked only when a submission is recorded;
            // successMessageVisible = 0 matches View.VISIBLE.
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder().name("SELFIE_VERIFICATION_VERIFIED_SHOWN").build()
            )

            // Show the success message immediately, then hide it after the delay
            dispatchState(
                SelfieVerificationStatusState.Successful(
                    getVerifiedVisibility(VerificationStatus.VERIFIED),
                    getNotVerifiedVisibility(VerificationStatus.VERIFIED),
                    getStatusText(VerificationStatus.VERIFIED),
                    getStatusIcon(VerificationStatus.VERIFIED),
                    successMessageVisible = 0,
                    successMessageTitleText = resources.getString(R.string.svr_successful_title),
                    successMessageText = resources.getString(
                        R.string.svr_successful_message,
                        resources.getString(R.string.app_name),
                    ),
                    successMessageIcon = resources.getDrawable(R.drawable.svr_done)
                )
            )
            // Resetting before the delayed hide means a later verified result takes the else
            // branch, so the success message and event appear once per submission.
            resetPrefs()
            // After HIDE_TIMER the same verified state is dispatched with the message GONE,
            // whatever state is current by then.
            showStateAfterDelay(
                SelfieVerificationStatusState.Successful(
                    getVerifiedVisibility(VerificationStatus.VERIFIED),
                    getNotVerifiedVisibility(VerificationStatus.VERIFIED),
                    getStatusText(VerificationStatus.VERIFIED),
                    getStatusIcon(VerificationStatus.VERIFIED),
                    successMessageVisible = View.GONE,
                    successMessageTitleText = resources.getString(R.string.svr_successful_title),
                    successMessageText = resources.getString(
                        R.string.svr_successful_message,
                        resources.getString(R.string.app_name),
                    ),
                    successMessageIcon = resources.getDrawable(R.drawable.svr_done)
                )
            )

        } else {
            // No submission on record, such as a user already verified earlier: the verified state
            // is shown with no message and no event.
            dispatchState(
                SelfieVerificationStatusState.Successful(
                    getVerifiedVisibility(VerificationStatus.VERIFIED),
                    getNotVerifiedVisibility(VerificationStatus.VERIFIED),
                    getStatusText(VerificationStatus.VERIFIED),
                    getStatusIcon(VerificationStatus.VERIFIED),
                    successMessageVisible = View.GONE,
                    successMessageTitleText = resources.getString(R.string.svr_successful_title),
                    successMessageText = resources.getString(
                        R.string.svr_successful_message,
                        resources.getString(R.string.app_name),
                    ),
                    successMessageIcon = resources.getDrawable(R.drawable.svr_done)
                )
            )
        }
    }

    /**
     * Shows the under review message only once, then hides it after the delay.
     * Later pending updates show the state without the message.
     */
    fun showPendingState() {
        // checkSelfieStatus calls this on every poll while a submission is recorded, so this flag
        // limits the message and event to the first call.
        if (!prefs.isSelfieUnderReviewShown()) {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder()
                    .name("SELFIE_VERIFICATION_UNDER_REVIEW_SHOWN")
                    .build()
            )
            // Set before dispatching so repeat calls during polling take the else branch; only
            // resetPrefs clears it.
            prefs.setSelfieUnderReviewShown(true)

            // Show the under review message immediately
            dispatchState(
                SelfieVerificationStatusState.UnderReview(
                    getVerifiedVisibility(VerificationStatus.PENDING),
                    getNotVerifiedVisibility(VerificationStatus.PENDING),
                    getStatusText(VerificationStatus.PENDING),
                    getStatusIcon(VerificationStatus.PENDING),
                    successMessageVisible = View.VISIBLE,
                    successMessageTitleText = resources.getString(R.string.svr_under_review_title),
                    successMessageText = resources.getString(R.string.svr_under_review_message),
                    successMessageIcon = resources.getDrawable(R.drawable.svr_under_review)
                )
            )

            // Hides the under-review message after HIDE_TIMER while keeping the pending status
            // fields.
            showStateAfterDelay(
                SelfieVerificationStatusState.UnderReview(
                    getVerifiedVisibility(VerificationStatus.PENDING),
                    getNotVerifiedVisibility(VerificationStatus.PENDING),
                    getStatusText(VerificationStatus.PENDING),
                    getStatusIcon(VerificationStatus.PENDING),
                    successMessageVisible = View.GONE,
                    successMessageTitleText = resources.getString(R.string.svr_under_review_title),
                    successMessageText = resources.getString(R.string.svr_under_review_message),
                    successMessageIcon = resources.getDrawable(R.drawable.svr_under_review)
                )
            )

        } else {
            // Repeat pending updates keep the status row current without the message.
            dispatchState(
                SelfieVerificationStatusState.UnderReview(
                    getVerifiedVisibility(VerificationStatus.PENDING),
                    getNotVerifiedVisibility(VerificationStatus.PENDING),
                    getStatusText(VerificationStatus.PENDING),
                    getStatusIcon(VerificationStatus.PENDING),
                    successMessageVisible = View.GONE,
                    successMessageTitleText = resources.getString(R.string.svr_under_review_title),
                    successMessageText = resources.getString(R.string.svr_under_review_message),
                    successMessageIcon = resources.getDrawable(R.drawable.svr_under_review)
                )
            )
        }
    }

    /**
     * The failed dialog is only shown when a selfie verification was submitted.
     */
    private suspend fun showUnverifiedSuspend() {
        // The failed event and dialog need a recorded submission; a user who never submitted only
        // sees the unverified state.
        if (prefs.isSelfieVerificationSubmitted()) {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder()
                    .name("SELFIE_VERIFICATION_FAILED_SHOWN")
                    .build()
            )

            this.dispatchCommand(SelfieVerificationStatusCommand.ShowSelfieVerificationFailedDialogCommand)
            // Clearing prefs after the command keeps the dialog from showing again on the next
            // fetch.
            resetPrefs()
        }

        // Dispatched in every case; the Unverified state carries only the four status fields.
        dispatchState(
            SelfieVerificationStatusState.Unverified(
                getVerifiedVisibility(VerificationStatus.UNVERIFIED),
                getNotVerifiedVisibility(VerificationStatus.UNVERIFIED),
                getStatusText(VerificationStatus.UNVERIFIED),
                getStatusIcon(VerificationStatus.UNVERIFIED)
            )
        )
    }

    /**
     * FAILED and UNVERIFIED share one path, so the view cannot tell them apart.
     */
    private suspend fun handleStatusSuspend(userStatus: VerificationStatus) {
        when (userStatus) {
            VerificationStatus.VERIFIED -> {
                showVerifiedState()
            }

            VerificationStatus.PENDING -> {
                showPendingState()
            }

            VerificationStatus.FAILED, VerificationStatus.UNVERIFIED -> {
                showUnverifiedSuspend()
            }
        }
    }

    /**
     * Returns null unless all three enable gates are on; PENDING gets the under-review drawable
     * and every other status, VERIFIED included, gets the verify prompt.
     */
    fun getStatusIcon(userStatus: VerificationStatus): Drawable? {
        return if (configManager.getConfig().appBehavior.selfieVerificationEnabled &&
            appConfiguration.selfieVerificationEnabled.value &&
            FeatureFlags.SelfieVerification.isEnabled()
        ) {
            when (userStatus) {
                VerificationStatus.PENDING -> resources.getDrawable(R.drawable.svr_under_review)
                else -> resources.getDrawable(R.drawable.svr_verify_prompt)
            }
        } else {
            null
        }
    }

    /**
     * Same gating and status split as getStatusIcon, returning a string instead of a drawable.
     */
    fun getStatusText(userStatus: VerificationStatus): String? {
        return if (configManager.getConfig().appBehavior.selfieVerificationEnabled &&
            appConfiguration.selfieVerificationEnabled.value &&
            FeatureFlags.SelfieVerification.isEnabled()
        ) {
            when (userStatus) {
                VerificationStatus.PENDING -> resources.getString(R.string.svr_under_review_pending)
                else -> resources.getString(R.string.svr_under_review_action)
            }
        } else {
            null
        }
    }

    /**
     * VISIBLE only for a non-VERIFIED status with all three gates on, e.g. PENDING gives VISIBLE
     * and VERIFIED gives GONE.
     */
    fun getNotVerifiedVisibility(userStatus: VerificationStatus): Int {
        return if (userStatus == VerificationStatus.VERIFIED ||
            !configManager.getConfig().appBehavior.selfieVerificationEnabled ||
            !appConfiguration.selfieVerificationEnabled.value ||
            !FeatureFlags.SelfieVerification.isEnabled()
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    /**
     * With all gates on this is the opposite of getNotVerifiedVisibility; with any gate off both
     * return GONE.
     */
    fun getVerifiedVisibility(userStatus: VerificationStatus): Int {
        return if (userStatus == VerificationStatus.VERIFIED &&
            configManager.getConfig().appBehavior.selfieVerificationEnabled &&
            appConfiguration.selfieVerificationEnabled.value &&
            FeatureFlags.SelfieVerification.isEnabled()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The delayed dispatch runs in viewModelScope, so it ends when the ViewModel is cleared, but
     * later dispatches do not cancel it.
     */
    fun showStateAfterDelay(state: SelfieVerificationStatusState) {
        viewModelScope.launch {
            delay(HIDE_TIMER)
            dispatchState(state)
        }
    }

    /**
     * With a submission recorded, the pending state is shown and a throttled fetch may follow;
     * without one, a fetch happens only when pollOnly is false, so pollOnly = true with no
     * submission does nothing.
     */
    fun checkSelfieStatus(pollOnly: Boolean) {
        if (configManager.getConfig().appBehavior.selfieVerificationEnabled) {
            if (appConfiguration.selfieVerificationEnabled.value && FeatureFlags.SelfieVerification.isEnabled()) {
                if (prefs.isSelfieVerificationSubmitted()) {
                    showPendingState()
                    scheduleRetry()
                } else {
                    if (!pollOnly) {
                        requestCertificationStatus()
                    }
                }
            }
        }
    }

    /**
     * Fetches certifications for the current user id from userIdProvider at the time of the call.
     */
    fun requestCertificationStatus() {
        viewModelScope.launch {
            val response = affinityProfileRepo.fetchUserCertifications(
                userId = userIdProvider.userIdState.value.id
            )
            val body = response.body()
            // An unsuccessful response or a null body dispatches no state and schedules nothing.
            if (response.isSuccessful && body != null) {
                // Only the first certification whose type equals SELFIE_CERTIFICATION_TYPE counts;
                // with none, fromValue(null) supplies the status.
                body.certifications.firstOrNull { it.certificationType == SELFIE_CERTIFICATION_TYPE }
                    ?.let {
                        handleStatusSuspend(VerificationStatus.fromValue(it.approvalStatus))
                    } ?: run {
                    handleStatusSuspend(VerificationStatus.fromValue(null))
                }
            }
        }

    }

    /**
     * Does not start a timer; each call only decides whether enough time has passed to fetch, so
     * it depends on checkSelfieStatus being called repeatedly.
     */
    fun scheduleRetry() {
        // set pollingTime only once
        if (prefs.getSelfieVerificationPollingTime() == 0L) {
            // The first call in a window only stamps the current time, and that stamp is then
            // measured against ONE_MINUTE.
            prefs.setSelfieVerificationPollingTime(Date().time)
        }

        // Minutes between the stored polling time and now, per DateUtils.minutesSince.
        val timeDifference = DateUtils.minutesSince(prefs.getSelfieVerificationPollingTime())

        if (prefs.getSelfieVerificationPollingTime() == 0L || timeDifference >= ONE_MINUTE) {
            // Restamped before fetching, so the next minute is measured from this fetch and calls
            // within that minute fetch nothing.
            prefs.setSelfieVerificationPollingTime(Date().time)
            requestCertificationStatus()
        }
    }
}
