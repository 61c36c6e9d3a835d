/*
 * Shows the account-deletion dialog, with its message and buttons taken from the
 * SubscriptionMessage returned by the eligibility checker. showDeletionPrompt suspends on that
 * check before it builds anything, so it must run in a coroutine and the dialog appears only after
 * the check finishes. The positive button passes the same state to handleEligibilityAction, which
 * picks what happens next for each subscription case.
 */
package com.aa.swipe.settings.ui.accountdeletion

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.aa.swipe.R
import com.aa.swipe.billing.manage.ui.ManageBillingActivity
import com.aa.swipe.settings.domain.AccountDeletionChecker
import com.aa.swipe.settings.domain.SubscriptionMessage
import com.aa.swipe.ui.openLink

class AccountDeletionEligibilityDialog(
    private val getAccountDeletionEligibility: AccountDeletionChecker,
    ) : AccountDeletionHandler {
    override suspend fun showDeletionPrompt(
        activity: Activity,
        onAllowAccountDeletion: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.account_delete_title))

        // The check runs before show(), so nothing is on screen while it suspends; its result sets
        // the message, both button labels and the click action.
        val state = getAccountDeletionEligibility.checkDeleteEligibility()
        builder.setMessage(activity.getString(state.messageResId))
            .setPositiveButton(activity.getString(state.positiveResId)) { dialog, which ->
                handleEligibilityAction(state, activity, onAllowAccountDeletion)
            }
        // Only states with a non-null negativeResId get a second button; with a null listener,
        // tapping it just dismisses.
        state.negativeResId?.let {
            builder.setNegativeButton(activity.getString(it), null)
        }

        val dialog = builder.create()
        dialog.show()

        // getButton returns a button only once show() has created the views, so the colour must be
        // set after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(activity.getColor(R.color.blue))
    }

    companion object {
        private fun handleEligibilityAction(
            state: SubscriptionMessage,
            activity: Activity,
            onAllowAccountDeletion: () -> Unit
        ) {
            // Only DeletionAllowed calls the callback; SubStillActive does nothing beyond the
            // dialog's default dismiss.
            when(state) {
                is SubscriptionMessage.SubHasAutoRenewal -> {
                    activity.openLink()
                }
                SubscriptionMessage.Unknown -> {
                    activity.openLink()
                }
                is SubscriptionMessage.SubHasAutoRenewalForNonBilling -> {
                    activity.startActivity(
                        ManageBillingActivity.createIntent(activity, state.subscriptionType)
                    )
                }
                is SubscriptionMessage.DeletionAllowed -> onAllowAccountDeletion()
                is SubscriptionMessage.SubStillActive -> {}
            }
        }
    }
}
