package com.aa.swipe.push.deepLinks

import android.app.PendingIntent
import android.content.Context
import com.aa.swipe.model.PushMessage
import com.aa.swipe.push.PushType

/**
 * Builds the intent a push notification opens when tapped.
 */
interface DeepLinkProvider {
    suspend fun createPendingIntent(
        context: Context,
        pushType: PushType,
        messageMetadata: PushMessage,
    ): PendingIntent?
}
