/*
 * Rebuilds a Firebase RemoteMessage from a stored history item by parsing its JSON payload into a
 * Bundle.
 */
package app.pushhistory

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
internal fun JSONObject.toBundle(): Bundle {
    val bundle = Bundle()

    // Each top-level value is stored as its string form, so a nested object becomes its JSON text.
    val map = this.keys()
        .asSequence()
        .associateBy { it }
        .mapValues { get(it.value).toString() }

    bundle.apply {
        map.forEach { putString(it.key, it.value) }
    }

    return bundle
}

fun PushHistoryItem.toRemoteMessage(): RemoteMessage {
    val data = JSONObject(payload).toBundle()
    return RemoteMessage(data)
}
