/*
 * Handles a dismissed message notification by reading the sender's user id from the intent and,
 * when one is present, marking that thread as viewed through the interaction service, then logging
 * whether the call succeeded.
 */
package com.aa.swipe.push.message

import scope.ScopeManager
import android.app.IntentService
import android.content.Intent
import android.text.TextUtils
import app.logging2.AppLogger
import com.aa.swipe.network.domains.interactions.dto.MarkAsViewedDto
import com.aa.swipe.network.domains.interactions.service.UserInteractionService
import java.util.Date
import kotlinx.coroutines.launch

class MessageNotificationDismissService : IntentService(MessageNotificationDismissService::class.java.name) {

    lateinit var interactionsService: UserInteractionService

    lateinit var scopeManager: ScopeManager

    companion object {
        const val KEY_DISMISS_USER_ID = "keyUserId"
    }

    override fun onHandleIntent(intent: Intent?) {
        val userId = intent!!.getStringExtra(KEY_DISMISS_USER_ID)

        // TextUtils.isEmpty is true for both a missing extra and an empty string, so no request is
        // sent without an id.
        if (!TextUtils.isEmpty(userId)) {
            // The launch returns at once, so onHandleIntent ends before the request completes.
            scopeManager.main.launch {
                val res = interactionsService.markAsViewed(
                    MarkAsViewedDto(
                        userId = userId.orEmpty(),
                        date = Date(),
                    ),
                )

                AppLogger.logWarning(
                    "SwipeApplication",
                    "Thread marked as read: ${res.isSuccess}",
                )
            }
        }
    }
}
