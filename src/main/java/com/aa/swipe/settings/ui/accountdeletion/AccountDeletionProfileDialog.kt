/*
 * Shows the account-deletion dialog in one of two forms, chosen by a suspending eligibility check.
 * fetchEligibility first asks memberManager and returns false at once for members with a
 * subscription level, so no request is sent for them; otherwise it asks profileRepo and logs
 * success or failure. An eligible member sees a delete button that calls onAllowAccountDeletion
 * and a cancel button; anyone else sees only an OK button that closes the dialog.
 */
package com.aa.swipe.settings.ui.accountdeletion

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.aa.swipe.R
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import app.logging2.AppLogger

class AccountDeletionProfileDialog(
    private val profileRepo: ProfileRepository,
    private val memberManager: MemberManager
) : AccountDeletionHandler {
    override suspend fun showDeletionPrompt(
        activity: Activity,
        onAllowAccountDeletion: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.account_delete_title))

        val isAllowed = fetchEligibility()

        if (isAllowed) {
            builder
                .setMessage(activity.getString(R.string.account_delete_message))
                .setPositiveButton(activity.getString(R.string.delete_account)) { dialog, which ->
                    onAllowAccountDeletion()
                }
                .setNegativeButton(activity.getString(R.string.cancel), null)
        } else {
            builder
                .setMessage(activity.getString(R.string.account_delete_not_available))
                .setPositiveButton(activity.getString(R.string.ok), null)
        }

        val dialog = builder.create()
        dialog.show()
        // The button exists only after show(), so it is coloured here.
        dialog
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(
                activity.getColor(R.color.blue))
    }

    private suspend fun fetchEligibility(): Boolean {
        val hasSubscription = memberManager.hasSubscriptionLevel()
        if (hasSubscription) {
            return false
        }
        val response = profileRepo.getAccountDeleteEligibility()
        if (response.isSuccessful) {
            AppLogger.logDebug(TAG, "Successfully retrieved delete account eligibility")
        } else {
            val error = Exception("Failed to retrieve delete account eligibility.")
            AppLogger.logError(TAG, error, error.message ?: "")
        }

        // A failed response is only logged and does not force false; the result still comes from
        // the body, and a null body gives false.
        return response.body?.isEligible ?: false
    }

    companion object {
        private const val TAG = "SettingsActivity"
    }
}
