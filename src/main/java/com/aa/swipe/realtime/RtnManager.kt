/*
 * Keeps a signed-in user's live notification channel running and publishes every incoming
 * notification on one shared flow. On start, badge types are split between a WebSocket
 * subscription and push, a local broadcast receiver is registered for pushes, and a coroutine on
 * the io scope collects the WebSocket-mapped MediaSource's ConnectionState flow through
 * EventCollector. Open states carrying a message, and parsed push broadcasts, become SourcedValue
 * emissions on notifyFlow, and pushes also bump the counts repository. Some failure reasons
 * schedule a retry 30 seconds later, up to three times, after which the WebSocket badge types move
 * to push. The subscriptions map, retry counter and both jobs are shared by these coroutines and
 * the receiver, and disconnect cancels both jobs and resets the counter.
 */
package com.aa.swipe.realtime

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.PushMessage
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.session.manager.SessionManager
import com.aa.swipe.settings.DevSettings
import com.elvodex.util.emitAsync
import com.squareup.moshi.Moshi
import rtn.event.AppState
import rtn.event.BadgeType
import rtn.event.ConnectionState
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import scope.ScopeManager
import app.media.MediaSource

class RtnManager internal constructor(
    private val broadcastManager: LocalBroadcastManager,
    private val scopeManager: ScopeManager,
    private val services: Map<RtnSource, MediaSource>,
    private val sessionManager: SessionManager,
    countsProviderInjector: Provider<CountsRepository>,
    moshi: Moshi,
) {

    /**
     * Resolved through the Provider only when a push first needs to update counts.
     */
    private val countsProvider by lazy { countsProviderInjector.get() }

    /**
     * Created with no replay and no buffer, so an emit with no collectors drops the value, and
     * with collectors it suspends until each has taken it.
     */
    private val mNotificationFlow: MutableSharedFlow<SourcedValue> = MutableSharedFlow()
    val notifyFlow: SharedFlow<SourcedValue> = mNotificationFlow.asSharedFlow()
    private var activeService: MediaSource? = null

    /**
     * Tags WebSocket messages in handleMessage, and is set to WebSocket before each connection
     * attempt.
     */
    private var rtnSource: RtnSource = RtnSource.Default

    /**
     * Filled once by initSubscriptions and rewritten only when retries run out.
     */
    private val subscriptions = mutableMapOf<RtnSource, List<BadgeType>>()

    /**
     * Reset to three only by disconnect, so failures count across reconnects until then.
     */
    private var webSocketRemainingRetries = DEFAULT_MAX_RETRIES
    private var rtnJob: Job? = null
    private var retryJob: Job? = null

    private val pushReceiver = PushReceiver(moshi, this)

    companion object {
        private const val DEFAULT_MAX_RETRIES: Int = 3

        const val NOT_INITIALIZED_REASON = "Not Initialized"
        const val UNAUTHENTICATED_REASON = "Unauthenticated"
        const val CLIENT_CLOSE_REASON = "Client Initiated Closure"
        const val CLOSED_BUT_RECONNECTING_REASON = "Closed, Reconnecting"
        const val WAITING_FOR_SOCKET = "closed"
        const val SOCKET_CONNECTION_CANCELED = "Canceled"
        const val WEBSOCKET_FAILURE = "WebSocket Failure"
        const val WEBSOCKET_FAIL_TRY_AGAIN = "WebSocket Failure. Retry."


        // 30,000 milliseconds between a failure and the next connection attempt.
        private const val THIRTY_SECONDS = 1000L * 30

        // Action string for the IntentFilter the push receiver is registered with.
        const val PUSH_RECEIVED_WHILE_APP_OPEN = "pushReceivedWhileAppOpen"
        const val PUSH_RECEIVED_WHILE_APP_OPEN_DATA = "pushReceivedWhileAppOpen"
    }

    fun start(appContext: Context) {
        startIfSignedIn(appContext)
    }

    private fun initSubscriptions() {
        // The map is filled only when empty. After retries run out it holds an empty WebSocket
        // list, so it is not rebuilt and later connections find nothing to subscribe to. Example:
        // if the configured types are [A] and A, B and C all have a pushType, WebSocket gets [A]
        // and Push gets [B, C].
        if (subscriptions.isEmpty()) {
            val socketChoices = AppBehaviorAccessor.appBehavior2.badgeTypes
            subscriptions[RtnSource.WebSocket] = socketChoices
            subscriptions[RtnSource.Push] = BadgeType.values().filter {
                it.pushType != null && !socketChoices.contains(it)
            }.toList()
        }
    }

    private fun startIfSignedIn(appContext: Context) {
        val sessionData = sessionManager.state.value

        // With a blank user id, nothing is registered or launched.
        if (sessionData.userId.isBlank()) {
            return
        }

        initSubscriptions()
        registerPushReceiver()
        startRtnJob(appContext)
    }

    private suspend fun connectWebSocket(appContext: Context): Flow<ConnectionState>? {
        val url = DevSettings.environment.rtnBaseUrl
        val params = subscriptions[RtnSource.WebSocket].orEmpty().map { it.eventType }
        // With no WebSocket badge types, null is returned and the launched job ends without
        // collecting.
        if (params.isNullOrEmpty()) return null

        // Types x and y give the base URL followed directly by "eventType=x&eventType=y", with no
        // separator inserted between them.
        val config = url + params.joinToString(separator = "&") { "eventType=$it" }

        rtnSource = RtnSource.WebSocket
        // If no service is mapped to WebSocket, activeService becomes null and no flow is
        // collected.
        val service = services[rtnSource]?.apply {
            isUrlReachable(config)
        }

        activeService = service

        return activeService?.states
    }

    /**
     * Cancels the connection and any pending retry, so a later start begins again with the full
     * three retries.
     */
    fun disconnect(source: AppState) {
        activeService?.attachSource(source)
        activeService = null
        rtnJob?.cancel()
        retryJob?.cancel()
        webSocketRemainingRetries = DEFAULT_MAX_RETRIES
        broadcastManager.unregisterReceiver(pushReceiver)
    }

    /**
     * Only an exact match on WEBSOCKET_FAIL_TRY_AGAIN schedules a retry. Any other reason is
     * logged and the connection is left closed.
     */
    private fun handleClosed(message: ConnectionState.Rejected, appContext: Context) {
        if (message.reason == WEBSOCKET_FAIL_TRY_AGAIN) {
            // If the webSocket connection fails for something like the network error, lets try
            // again in 30 seconds
            scheduleRetry(appContext)
        } else {
            AppLogger.logInfo("RtnManager", "RtnService Closed Reason: ${message.reason}")
        }
    }

    private fun handleFailure(error: ConnectionState.Error, appContext: Context) {
        // As in handleClosed, only this exact reason retries, and other errors are only logged.
        if (error.reason == WEBSOCKET_FAILURE) {
            AppLogger.logError("RtnManager", error.t, "Websocket Failed, Trying again in 30 seconds")
            scheduleRetry(appContext)
        } else {
            AppLogger.logError("RtnManager", error.t, "Rtn Connect Failed")
        }
    }

    private suspend fun handleMessage(message: ConnectionState.Open) {
        // A null message marks the open event itself. A non-null message is converted with the
        // current source tag, and this call suspends the collector until notifyFlow subscribers
        // receive it.
        message.message?.let {
            AppLogger.logInfo("RtnManager", "Message Received")
            mNotificationFlow.emit(it.toModel(rtnSource))
        } ?: run {
            AppLogger.logInfo("RtnManager", "Service Opened")
        }
    }

    private fun registerPushReceiver() {
        // Unregistering first keeps repeated starts from registering the same receiver twice.
        broadcastManager.unregisterReceiver(pushReceiver)
        broadcastManager.registerReceiver(pushReceiver, IntentFilter(PUSH_RECEIVED_WHILE_APP_OPEN))
    }

    private fun startRtnJob(context: Context) {
        // Keeps the application context rather than a possibly short-lived caller context, since
        // the job outlives the call.
        val appContext = context.applicationContext
        // Any running connection is cancelled before a new one starts, so at most one collector is
        // live through rtnJob.
        rtnJob?.cancel()
        rtnJob = null

        rtnJob = scopeManager.io.launch {
            connectWebSocket(appContext)?.collect(EventCollector(this@RtnManager, appContext))
        }
    }

    private fun scheduleRetry(appContext: Context) {
        // While a retry is waiting, further failures do not queue another one.
        if (retryJob?.isActive == true) {
            return
        }

        retryJob = scopeManager.io.launch {
            // With three retries, failures four apart are spaced by 30 seconds each. The fourth
            // failure takes the else branch, which starts no new connection.
            if (webSocketRemainingRetries > 0) {
                webSocketRemainingRetries--
                delay(THIRTY_SECONDS)
                startRtnJob(appContext)
            } else {
                // If we exhaust any reconnect attempts we will move all the WebSocket customizations
                // onto the push matchings.
                val socketChoices = subscriptions[RtnSource.WebSocket].orEmpty()
                // The new push list holds the former WebSocket types first, then the existing push
                // types, so the lookup in PushReceiver prefers the moved types.
                val pushChoices = ArrayList<BadgeType>().apply {
                    addAll(socketChoices)
                    addAll(subscriptions[RtnSource.Push].orEmpty())
                }
                subscriptions[RtnSource.Push] = pushChoices
                subscriptions[RtnSource.WebSocket] = emptyList()
            }
        }
    }

    /**
     * Converts push broadcasts into the same SourcedValue stream as WebSocket messages, and
     * updates unread counts on the way.
     */
    private class PushReceiver(moshi: Moshi, private val manager: RtnManager)
        : BasePushReceiver(moshi) {
        override fun handlePushMessage(message: PushMessage) {
            // Pushes without a notification type id are ignored, and a null parsePush result emits
            // nothing.
            message.data?.notificationTypeId?.also { typeId ->
                // Falls back to the generic type when no push subscription matches the type id
                val r = manager.subscriptions[RtnSource.Push]
                    ?.firstOrNull { it.pushType?.notificationTypeId == typeId }
                    ?: BadgeType.Generic

                r.parsePush(message)?.toModel(RtnSource.Push)?.apply {
                    when (this) {
                        // These notifications should trigger a refresh of the new likes counter
                        is SourcedValue.Keyed, is SourcedValue.Tagged -> {
                            // Example: receivedPending of 4 becomes 5 for each Keyed or Tagged
                            // push.
                            manager.countsProvider.updateCounts { counts ->
                                counts.copy(
                                    receivedPending = counts.receivedPending + 1
                                )
                            }
                        }
                        // These notifications should trigger a refresh of the new messages counter
                        is SourcedValue.Marked -> {
                            manager.countsProvider.updateCounts { counts ->
                                counts.copy(
                                    newMatchesWithMessages = counts.newMatchesWithMessages + 1
                                )
                            }
                        }
                        else -> Unit
                    }
                    // Handed to emitAsync with the io scope, because this callback is not a
                    // suspend function.
                    manager.mNotificationFlow.emitAsync(manager.scopeManager.io, this)
                }
            }
        }
    }

    /**
     * Routes each connection state to the manager's handlers, and ignores states other than Open,
     * Error and Rejected.
     */
    private class EventCollector(
        private val manager: RtnManager,
        private val appContext: Context,
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Throws CancellationException once rtnJob has been cancelled, so states arriving
            // after disconnect or a restart are not handled.
            currentCoroutineContext().ensureActive()
            when (value) {
                is ConnectionState.Open -> manager.handleMessage(value)
                is ConnectionState.Error -> manager.handleFailure(value, appContext)
                is ConnectionState.Rejected -> manager.handleClosed(value, appContext)
                else -> Unit
            }
        }
    }
}
