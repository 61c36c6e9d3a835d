package com.aa.swipe.push

import android.content.Context
import com.aa.swipe.model.PushMessage

/**
 * Hands a push that arrived while the app is open to the screens that listen for it.
 */
interface BroadcastHandler {
    fun onPushReceived(
        context: Context?,
        message: PushMessage,
    )
}
