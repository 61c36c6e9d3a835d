/*
 * Handles session credential updates for one BaseSwipeActivity: the first EmptyCredentials
 * disconnects real-time updates, resets balances, clears stored consents, opens sign-in and
 * cancels notifications, and other values are ignored.
 */
package com.aa.swipe.core

import rtn.event.AppState
import com.aa.swipe.consent.db.ConsentCleaner
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.session.model.UserCredentials
import app.session.model.UserCredentials.EmptyCredentials

internal class LogoutEventCollector(private val activity: BaseSwipeActivity) : FlowCollector<UserCredentials> {
    override suspend fun emit(value: UserCredentials) {
        // Throws if the collecting coroutine was cancelled, so no cleanup runs for a cancelled
        // collector.
        currentCoroutineContext().ensureActive()
        if (value is EmptyCredentials) {
            if (!activity.alreadyProcessedLogout) {
                // The flag is set before the work, so a repeated empty value skips the cleanup.
                activity.alreadyProcessedLogout = true
                activity.rtnManager.disconnect(AppState.Logout)
                activity.memberManager.resetBalances()
                ConsentCleaner(activity.consentCategoryDao, activity.consentPartnerDao, activity.consentPartnerMetadataDao, activity.scopeManager).clearConsents()
                activity.transitionToLogin()
                activity.notifyClient.cancelAll()
            }
        }
    }
}
