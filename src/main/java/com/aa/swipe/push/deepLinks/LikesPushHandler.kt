/*
 * Turns a like-related push into a PendingIntent that opens MainActivity on the see-who-liked-you
 * screen; buildIntent assembles the intent and createPendingIntent wraps it.
 */
package com.aa.swipe.push.deepLinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.app.swipe.main.MainActivity
import com.aa.swipe.model.PushMessage
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType

/**
 * Handler for like-related push notifications.
 *
 * Always opens the "Likes You" screen within MainActivity.
 */
class LikesPushHandler : DeepLinkProvider {

    override suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage
    ): PendingIntent? {
        val intent = buildIntent(context, messageMetadata)

        // The request code from the truncated clock keeps each notification's PendingIntent
        // distinct.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun buildIntent(context: Context, messageMetadata: PushMessage): Intent {
        // The destination is fixed: neither the push type nor the payload's deep link action
        // changes it, and only the tracker extras come from the message.
        val openScreenType = BaseNavItem.SeeWhoLikedYouNavItem

        return MainActivity.buildIntent(
            context = context,
            initialState = openScreenType
        ).also {
            PushNotificationTracker.addNotificationExtras(it, messageMetadata)
        }
    }
}
