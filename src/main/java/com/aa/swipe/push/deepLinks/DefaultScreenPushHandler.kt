/*
 * Builds the notification tap target that opens MainActivity on the swiper screen whatever the
 * push type or payload, with the tracker's notification extras copied onto the intent.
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
 * Handler that navigates to the main swiper screen.
 */
class DefaultScreenPushHandler : DeepLinkProvider {

    override suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage
    ): PendingIntent {
        val intent: Intent = MainActivity.buildIntent(context, BaseNavItem.SwiperNavItem).also {
            PushNotificationTracker.addNotificationExtras(it, messageMetadata)
        }
        // The millisecond clock truncated to Int, which can be negative, is the request code, so
        // pushes built in different milliseconds get separate PendingIntents.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
