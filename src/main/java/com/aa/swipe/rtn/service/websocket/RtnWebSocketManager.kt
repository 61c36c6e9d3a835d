/*
 * Keeps one OkHttp WebSocket open to a URL and publishes its lifecycle and incoming events as
 * ConnectionState values on a StateFlow. isUrlReachable reuses an open socket for the same URL or
 * starts a new one through connect, and attachSource closes it at the client's request. The
 * listener turns socket callbacks into states: decoded text events, closing, closure by status
 * code, and failures. Closures the client did not ask for go through handleClosedSocket, which
 * schedules delayed reconnects up to a limit. clientSetReason and connectionAttempts are the state
 * these paths share, and analytics events record connects, disconnects and fallbacks.
 */
package com.aa.swipe.rtn.service.websocket

import javax.inject.Provider
import analytics.AnalyticsEvent
import analytics.AnalyticsEvent.WEBSOCKET_AUTH_FAILURE
import analytics.AnalyticsEvent.WEBSOCKET_CONNECTED
import analytics.AnalyticsEvent.WEBSOCKET_DISCONNECTED
import analytics.AnalyticsEvent.WEBSOCKET_FALLBACK_TO_WEBSYNC
import analytics.AnalyticsEvent.WEBSOCKET_SERVER_ERROR
import analytics.AnalyticsEvent.WEBSOCKET_TOO_MANY_REQUESTS
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.rtn.dto.RtnEventTypeDto
import com.elvodex.util.emitAsync
import com.squareup.moshi.JsonAdapter
import scope.ScopeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging2.AppLogger
import app.media.MediaSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import rtn.event.AppState
import rtn.event.ConnectionState
import rtn.event.RtnEvent
import analytics.AnalyticsEventBuilder

class RtnWebSocketManager(
    private val client: Provider<OkHttpClient>,
    private val scopeManager: ScopeManager,
    private val adapter: JsonAdapter<RtnEventTypeDto>,
    private val eventTrackingManager: EventTrackingManager,
) : MediaSource {
    /**
     * Counts the reconnects scheduled since the last successful open; onOpen reports it as
     * WebSocketRetries and then resets it to zero.
     */
    private var connectionAttempts = 0

    private var webSocket: WebSocket? = null
    /**
     * Starts as Rejected("Not Initialized"), so collectors see a state that is not open before any
     * connect.
     */
    private val _messageFlow =
        MutableStateFlow<ConnectionState>(ConnectionState.Rejected("Not Initialized"))
    override val states = _messageFlow.asStateFlow()

    /**
     * URL passed to the latest connect; scheduleReconnect retries this URL.
     */
    private var currentUrl = ""
    /**
     * attachSource sets this to "Client Initiated Closure", which makes handleClosedSocket and
     * scheduleReconnect stop reconnecting.
     */
    private var clientSetReason = "Not Initialized"

    /**
     * Serializes isUrlReachable, so concurrent callers, including delayed reconnects, do not open
     * sockets at the same time.
     */
    private val mutex = Mutex()

    override suspend fun isUrlReachable(url: String): Boolean =
        mutex.withLock {
            // Clears an earlier client-initiated closure, so this connection may reconnect again.
            this.clientSetReason = "Not Initialized"
            // An existing socket for the same URL whose latest state is open is kept as it is.
            if (this.webSocket != null && url == this.currentUrl && _messageFlow.value.isOpen) return true
            if (url.isBlank()) return false

            return connect(url)
        }

    override fun attachSource(source: AppState) {
        trackEvent(WEBSOCKET_DISCONNECTED, mapOf("disconnectSource" to source.name))

        // Set before cancelling, so any closure or failure the cancelled socket reports afterwards
        // is treated as the client's choice and not retried.
        this.clientSetReason = "Client Initiated Closure"
        this.webSocket?.cancel()
        this.webSocket = null
    }

    /**
     * Returns true as soon as the socket is requested, not when it opens; the real outcome arrives
     * through socketListener as states on the flow.
     */
    fun connect(url: String): Boolean {
        // Dropping the previous socket first leaves only one live socket feeding the flow.
        this.webSocket?.cancel()
        this.webSocket = null
        this.clientSetReason = "Not Initialized"
        this.currentUrl = url
        this.webSocket =
            client.get().newWebSocket(
                Request.Builder().url(url).build(),
                socketListener,
            )
        return true
    }

    fun scheduleReconnect() {
        // Runs on the shared scope and goes back through isUrlReachable, so the mutex and the
        // open-socket check still apply to retries.
        scopeManager.scope.launch {
            delay(RECONNECTION_DELAY)
            // A client closure made during the delay cancels this retry.
            if (clientSetReason == "Client Initiated Closure") return@launch
            isUrlReachable(currentUrl)
        }
    }
    private val socketListener =
        object : WebSocketListener() {
            override fun onOpen(
                webSocket: WebSocket,
                response: Response,
            ) {
                val parameters = hashMapOf<String, String>()
                parameters["WebSocketRetries"] = connectionAttempts.toString()
                trackEvent(WEBSOCKET_CONNECTED, parameters)

                // Reset after tracking, so the reported value is the number of retries that led to
                // this open.
                connectionAttempts = 0
                // Open(null) marks the connection live before any event has arrived.
                _messageFlow.emitAsync(scopeManager.io, ConnectionState.Open(null))
            }

            override fun onMessage(
                webSocket: WebSocket,
                bytes: ByteString,
            ) {
                // Binary frames are only logged and never change the state.
                AppLogger.logInfo("WebSocketService", "Got data in onMessageByteString")
            }

            override fun onMessage(
                webSocket: WebSocket,
                text: String,
            ) {
                // Each text frame is decoded into RtnEventTypeDto by the Moshi adapter, converted
                // to RtnEvent and emitted inside Open.
                val rtnEvent =
                    RtnEvent.fromTypeDto(
                        adapter.fromJson(text),
                    )
                _messageFlow.emitAsync(scopeManager.io, ConnectionState.Open(rtnEvent))
            }

            override fun onClosing(
                webSocket: WebSocket,
                code: Int,
                reason: String,
            ) {
                AppLogger.logInfo("WebSocketService", "Service is Closing")
                _messageFlow.emitAsync(scopeManager.io, ConnectionState.Closed)
            }

            override fun onClosed(
                webSocket: WebSocket,
                code: Int,
                reason: String,
            ) {
                // 401 and 500 end with a Rejected state and no reconnect, while 429 and every
                // other code, such as a normal 1000 closure, go through the retry logic.
                when (code) {
                    UNAUTHENTICATED -> {
                        val parameters = mutableMapOf<String, String>()
                        parameters["disconnectCode"] = code.toString()
                        parameters["disconnectMessage"] = reason

                        trackEvent(WEBSOCKET_AUTH_FAILURE, parameters)
                        _messageFlow.emitAsync(scopeManager.io, ConnectionState.Rejected("Unauthenticated"))
                    }
                    SERVER_ERROR -> {
                        trackEvent(WEBSOCKET_SERVER_ERROR)
                        _messageFlow.emitAsync(scopeManager.io, ConnectionState.Rejected("WebSocket Failure. Retry."))
                    }
                    TOO_MANY_REQUESTS -> {
                        trackEvent(WEBSOCKET_TOO_MANY_REQUESTS)
                        handleClosedSocket()
                    }
                    else -> {
                        handleClosedSocket()
                    }
                }
            }

            override fun onFailure(
                webSocket: WebSocket,
                t: Throwable,
                response: Response?,
            ) {
                // Ignores failures from an older socket that connect has replaced; when the field
                // is null, as after attachSource, the failure is still handled.
                if (this@RtnWebSocketManager.webSocket != null && webSocket !== this@RtnWebSocketManager.webSocket) return
                // Failures whose message mentions "closed" or "Canceled" count as closures and may
                // reconnect; any other failure emits Error and records a fallback without
                // retrying.
                if (t.message?.contains("closed") == true || t.message?.contains("Canceled") == true) {
                    AppLogger.logInfo("RtnManager", "Socket currently closed, waiting for authentication to join.")
                    handleClosedSocket()
                } else {
                    val parameters = mutableMapOf<String, String>()

                    parameters["disconnectSource"] = "Failure"
                    t.localizedMessage?.let {
                        parameters["disconnectMessage"] = it
                    }

                    response?.let {
                        parameters["disconnectCode"] = it.code.toString()
                    }
                    trackEvent(WEBSOCKET_DISCONNECTED, parameters)
                    trackEvent(WEBSOCKET_FALLBACK_TO_WEBSYNC, parameters)
                    _messageFlow.emitAsync(scopeManager.io, ConnectionState.Error(t, "WebSocket Failure"))
                }
            }
        }

    // Retries after a delay until the attempt limit is reached, then reports the fallback
    private fun handleClosedSocket() {
        // A closure the client asked for ends here with Rejected and never schedules a reconnect.
        if (clientSetReason == "Client Initiated Closure") {
            _messageFlow.emitAsync(scopeManager.io, ConnectionState.Rejected("Client Initiated Closure"))
            return
        }
        // With a limit of 5, attempts 0 to 4 each schedule a retry, so up to five reconnects
        // happen; a closure at 5 reports the fallback instead and does not increment.
        if (connectionAttempts < MAX_CONNECTION_ATTEMPTS) {
            connectionAttempts++
            scheduleReconnect()
            _messageFlow.emitAsync(scopeManager.io, ConnectionState.Rejected("Closed, Reconnecting"))
        } else if (connectionAttempts == MAX_CONNECTION_ATTEMPTS) {
            mapOf<String, String>("disconnectSource" to "MaxReconnectReached").also {
                trackEvent(WEBSOCKET_DISCONNECTED, it)
                trackEvent(WEBSOCKET_FALLBACK_TO_WEBSYNC, it)
            }
            _messageFlow.emitAsync(scopeManager.io, ConnectionState.Rejected("WebSocket Failure. Retry."))
        }
    }

    /**
     * The enum's name becomes the event type and extraData its payload.
     */
    private fun trackEvent(
        type: AnalyticsEvent,
        extraData: Map<String, String> = emptyMap(),
    ) = eventTrackingManager.track(
        AnalyticsEventBuilder()
            .type(type.name)
            .setData(extraData)
            .build(),
    )

    companion object {
        const val WSS = "wss"
        private const val MAX_CONNECTION_ATTEMPTS = 5
        // 5000 ms, the wait before each scheduled reconnect.
        private const val RECONNECTION_DELAY: Long = 1000 * 5
        private const val UNAUTHENTICATED = 401
        private const val SERVER_ERROR = 500
        private const val TOO_MANY_REQUESTS = 429
    }
}
