package com.aa.swipe.settings.ui.accountdeletion

import android.app.Activity

/**
 * The prompt shown before an account is deleted; onAllowAccountDeletion runs when the member
 * confirms and may delete (AccountDeletionEligibilityDialog / AccountDeletionProfileDialog, as
 * AccountDeletionModule picks).
 */
interface AccountDeletionHandler {
    suspend fun showDeletionPrompt(activity: Activity, onAllowAccountDeletion: () -> Unit)
}
