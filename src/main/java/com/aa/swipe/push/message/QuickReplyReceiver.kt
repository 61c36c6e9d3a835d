package com.aa.swipe.push.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the reply typed into a message notification and hands it to [QuickReplyService].
 */
class QuickReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == QuickReplyService.QUICK_REPLY_ACTION) {
            QuickReplyService.enqueueWork(context, intent)
        }
    }
}
