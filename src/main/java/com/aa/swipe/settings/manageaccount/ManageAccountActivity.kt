/*
 * Runs the manage-account screen, where the user can hide or unhide their profile or delete their
 * account. The Compose content collects three SettingsViewModel flows and sends its callbacks to
 * the activity's methods, which log analytics events and dispatch SettingsAction values. In
 * onCreate, the billing view model's auto-renew updates are handed to the settings view model
 * before the content is set. Deletion first submits the survey when it is enabled, then shows a
 * confirmation prompt or deletes directly. A successful deletion opens the success screen and
 * returns RESULT_OK with the DELETE_ACTION extra.
 */
package com.aa.swipe.settings.manageaccount

import javax.inject.Provider
import subscription.SubscriptionType
import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.billing.manage.vm.ManageBillingViewModel
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.settings.manageaccount.ui.ManageAccountScreen
import com.aa.swipe.settings.manageaccount.ui.ProfileSurveyDeletionSelection
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler
import com.aa.swipe.settings2.model.SettingsAction
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.settings2.vm.SettingsViewModel
import com.elvodex.util.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import rtn.event.AppState
import visibility.ProfileVisibility

class ManageAccountActivity : BaseSwipeActivity() {
    private val viewModel by viewModels<SettingsViewModel>()
    private val manageBillingViewModel by viewModels<ManageBillingViewModel>()

    override val TAG = "SettingsActivity"

    override fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()

    /**
     * Resolved through get() only when the deletion prompt is about to be shown.
     */
    @Inject
    lateinit var accountDeletionDialog: Provider<AccountDeletionHandler>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.init(showPreferencesOthersSection = false, startOnDatingToggle = false)
        manageBillingViewModel.setSubType(SubscriptionType.None)
        // Wired before setContent, so the auto-renew state is connected before any click in the
        // screen can start the deletion check.
        viewModel.observeAutoRenewStatus(
            autoRenewStatusFlow = manageBillingViewModel.autoRenewStatusUpdate
        )

        setContent {
            val userVisibility by viewModel.userVisibilityFlow.collectAsStateWithLifecycle()
            val surveyConfig by viewModel.surveyConfigFlow.collectAsStateWithLifecycle()
            val surveyLoading by viewModel.surveyLoadingFlow.collectAsStateWithLifecycle()
            ManageAccountScreen(
                userVisibility = userVisibility,
                surveyConfig = surveyConfig,
                surveyLoading = surveyLoading,
                isProfileDeletionSurveyEnabled = viewModel.isProfileDeletionSurveyEnabled(),
                onNeverMindClick = { logNeverMindClick() },
                logPauseAysClick = { logPauseAys() },
                onPauseClicked = { hideProfile() },
                onDeleteClick = {
                    logDeleteAccountBreakPrompt()
                    viewModel.loadSurveyConfig()
                },
                logPauseCtaWantBreak = { logPauseCtaWantBreak() },
                finishScreen = { finishScreen() },
                logDeleteAccountBreakPrompt = { logDeleteAccountBreakPrompt() },
                deleteAccountFromClick = {
                    lifecycleScope.launch {
                        // runAccountDeletionCheck suspends, so it needs a coroutine;
                        // lifecycleScope cancels it if the activity is destroyed midway.
                        runAccountDeletionCheck()
                    }
                },
                onSurveySubmit = { submitDeletionSurvey(it) },
                unPauseProfileFromManageAccount = { unpauseFromManageAccount() },
            )
        }
    }

    fun unpauseFromManageAccount() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_CLICKS_UNPAUSE_FROM_MANAGE_ACCOUNT)
        viewModel.dispatchAction(SettingsAction.ShowMeToggleChanged(true))
    }

    fun finishScreen() {
        finish()
    }

    fun logPauseCtaWantBreak() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_CLICK_PAUSE_CTA_WANT_BREAK)
    }

    fun logPauseAys() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_CLICK_PAUSE_AYS)
    }

    fun logDeleteAccountBreakPrompt() {
        // A Hidden profile logs the "on break" delete event; every other visibility value logs the
        // "want break" event.
        when (viewModel.userVisibilityFlow.value) {
            ProfileVisibility.Hidden ->
                AnalyticsTracker.trackEventWithOrigin(
                    TAG,
                    AnalyticsEvent.USER_CLICK_DELETE_ACCOUNT_YOU_ARE_ON_BREAK,
                )
            else ->
                AnalyticsTracker.trackEventWithOrigin(
                    TAG,
                    AnalyticsEvent.USER_CLICK_DELETE_ACCOUNT_WANT_BREAK,
                )
        }
    }

    fun hideProfile() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_CLICK_HIDE_PROFILE)
        // Passing false hides the profile; unpauseFromManageAccount sends true through the same
        // action.
        viewModel.dispatchAction(SettingsAction.ShowMeToggleChanged(false))
    }

    fun submitDeletionSurvey(selections: List<ProfileSurveyDeletionSelection>) {
        viewModel.dispatchAction(SettingsAction.ProfileDeletionSurveySelectionsCompleted(selections))
    }

    suspend fun runAccountDeletionCheck() {
        // Awaited before the branch below, so the survey is submitted ahead of any prompt or
        // deletion.
        if (viewModel.isProfileDeletionSurveyEnabled()) {
            viewModel.submitProfileDeletionSurvey()
        }
        // The explicit == true sends a false or null auto-renew value straight to deletion. For
        // example, auto-renew true with in-app billing false shows the prompt, while auto-renew
        // true with in-app billing true deletes without it.
        if (viewModel.autoRenewFlow.value == true && !viewModel.inAppBillingFlow.value) {
            showAccountDeletionDialog()
        } else {
            confirmAccountDeletion()
        }
    }

    suspend fun confirmAccountDeletion() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_CLICK_DELETE_ACCOUNT_AYS)
        viewModel.deleteAccount()
        // Read after deleteAccount returns, so the flag reflects the finished attempt.
        if (viewModel.isAccountDeleted.value) {
            val intent = Intent(this@ManageAccountActivity, DeleteAccountSuccessActivity::class.java)
            startActivity(intent)

            // Pass the result back to the host
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // A caller that started this activity for a result can read this boolean under
                    // the DELETE_ACTION key.
                    putExtra(DELETE_ACTION, true)
                },
            )
            // setResult is called before finish, so the result is in place when the activity
            // closes.
            finish()
        } else {
            // When deletion did not succeed, the screen is left as if the user had pressed back,
            // and no result is set.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun logNeverMindClick() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_CLICK_NEVER_MIND)
    }

    private fun showAccountDeletionDialog() {
        lifecycleScope.launch {
            // Confirming the dialog stops real-time notifications for the deletion, then deletes.
            accountDeletionDialog.get().showDeletionPrompt(this@ManageAccountActivity) {
                // Real-time notifications are disconnected with the DeleteAccount state before
                // deletion starts.
                rtnManager.disconnect(AppState.DeleteAccount)
                // The prompt callback is not a suspend function, so the deletion is started in a
                // new coroutine.
                lifecycleScope.launch { confirmAccountDeletion() }
            }
        }
    }

    companion object {
        const val DELETE_ACTION = "delete_from_pause_profile"
    }
}
