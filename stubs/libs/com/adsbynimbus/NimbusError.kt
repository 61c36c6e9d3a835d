// Stand-in for com.adsbynimbus.NimbusError of the Nimbus ads SDK (com.adsbynimbus.android:nimbus, not
// served): the error a Nimbus request answers with.
package com.adsbynimbus

class NimbusError(
    val errorType: ErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {
    enum class ErrorType { NO_BID, NETWORK_ERROR, RENDERER_ERROR, CONTROLLER_ERROR, WEBVIEW_ERROR }

    fun interface Listener {
        fun onError(error: NimbusError)
    }
}
