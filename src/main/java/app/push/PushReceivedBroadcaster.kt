/*
 * Re-broadcasts a push that arrives while the app is open. The message is turned into JSON with a
 * lazily built Moshi adapter and sent as a local broadcast whose action and extra key share one
 * name. A null context sends nothing.
 */
package app.push

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aa.swipe.model.PushMessage
import com.aa.swipe.push.BroadcastHandler
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class PushReceivedBroadcaster(moshi: Moshi) : BroadcastHandler {
    val adapter: JsonAdapter<PushMessage> by lazy { moshi.adapter(PushMessage::class.java) }

    override fun onPushReceived(
        context: Context?,
        message: PushMessage
    ) {
        context?.let {
            val intent = Intent("pushReceivedWhileAppOpen").apply {
                putExtra("pushReceivedWhileAppOpen", adapter.toJson(message))
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
