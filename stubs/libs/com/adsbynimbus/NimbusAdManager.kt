// Stand-in for com.adsbynimbus.NimbusAdManager of the Nimbus ads SDK (not served). There is no
// Nimbus auction server here, so every request is answered, on the main thread, with a no-bid error.
package com.adsbynimbus

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.RequestManager

class NimbusAdManager {
    fun makeRequest(context: Context, request: NimbusRequest, listener: RequestManager.Listener) {
        Handler(Looper.getMainLooper()).post {
            listener.onError(NimbusError(NimbusError.ErrorType.NO_BID, "No bid for ${request.position}", null))
        }
    }
}
