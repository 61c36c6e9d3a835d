/*
 * Backend stand-in (test scope): the realtime endpoint (/rtn?eventType=...). A signed-in member's
 * socket (Cookie AuthToken=<token>) is upgraded to a WebSocket and gets, as text frames
 * {"eventType": ..., "data": {...}}, the events it subscribed to when they happen on the stand-in:
 * likes received, messages, typing.
 */
package backend

import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

internal class Realtime(private val store: Store) {
    private class Subscriber(val memberId: String, val eventTypes: List<String>) {
        @Volatile var socket: WebSocket? = null
    }

    private val subscribers = CopyOnWriteArrayList<Subscriber>()

    fun register(standIn: BackendStandIn) {
        standIn.route("GET", "/rtn") { upgrade(it) }
    }

    private fun upgrade(call: Call): MockResponse {
        val cookies = call.request.headers.values("Cookie").flatMap { it.split(';') }.map { it.trim() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val session = cookies["AuthToken"]?.let { store.sessions[it] }
        val member = session?.memberId?.let { store.members[it] }
        if (session == null || session.expired || session.replaced || member == null || member.id != cookies["uid"]) {
            return error(401, "UNAUTHORIZED", "Sign in again.")
        }
        val subscriber = Subscriber(member.id, call.queryAll("eventType"))
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                subscriber.socket = webSocket
                subscribers += subscriber
                webSocket.send(Json.write(mapOf("eventType" to SUBSCRIBED, "data" to mapOf("userId" to member.id, "eventTypes" to subscriber.eventTypes))))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                subscribers -= subscriber
                webSocket.close(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                subscribers -= subscriber
            }
        })
    }

    /** Sends [eventType] with [data] to every open socket of the member that subscribed to it. */
    fun publish(memberId: String, eventType: String, data: Map<String, Any?>) {
        val frame = Json.write(mapOf("eventType" to eventType, "data" to data))
        subscribers.filter { it.memberId == memberId && eventType in it.eventTypes }.forEach { it.socket?.send(frame) }
    }

    fun connected(memberId: String): Boolean = subscribers.any { it.memberId == memberId }

    fun closeAll() {
        subscribers.forEach { it.socket?.close(1001, "Stand-in stopped") }
        subscribers.clear()
    }

    companion object {
        /** The wire names of the app's rtn.event.BadgeType. */
        const val SUBSCRIBED = "Subscribed"
        const val LIKE_RECEIVED = "LikeReceived"
        const val LIKE_PLUS_RECEIVED = "LikePlusReceived"
        const val MESSAGE = "Message"
        const val TYPING = "Typing"
    }
}
