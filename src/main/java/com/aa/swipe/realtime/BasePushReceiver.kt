package com.aa.swipe.realtime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.aa.swipe.model.PushMessage
import com.squareup.moshi.Moshi

/**
 * Receives the local broadcast of a push that arrived while the app is open (action
 * RtnManager.PUSH_RECEIVED_WHILE_APP_OPEN, the push as JSON in the extra of the same name) and hands
 * the parsed push to [handlePushMessage].
 */
abstract class BasePushReceiver(moshi: Moshi) : BroadcastReceiver() {
    private val adapter = moshi.adapter(PushMessage::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        val json = intent.getStringExtra(RtnManager.PUSH_RECEIVED_WHILE_APP_OPEN_DATA) ?: return
        val message = try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            null
        } ?: return
        handlePushMessage(message)
    }

    abstract fun handlePushMessage(message: PushMessage)
}
