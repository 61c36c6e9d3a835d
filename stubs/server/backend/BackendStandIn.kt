/*
 * Backend stand-in (test scope): the app's backend, which can't be had, as a small in-memory HTTP and
 * WebSocket server on 127.0.0.1 (okhttp's MockWebServer with a Dispatcher). It answers the endpoints
 * the app calls with the JSON shapes the app's own models and adapters read and write, and does the
 * work from what it is sent: anonymous and SMS-code sign-in with tokens and refresh, accounts and
 * registration (survey, interests, privacy consents), profiles and photos, settings, client
 * configuration, dating preferences and the deck of other members that honours them, spotlight,
 * likes, notes and passes (a mutual like makes a match), messages, rate cards and the provisioning
 * of purchases its own store issued, and realtime events over the socket.
 *
 * A run points the app at it through the app's own base-URL setting: the DevSettings environment
 * named [environmentName] ("127.0.0.1:<port>").
 */
package backend

import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendStandIn(seedFile: File = defaultSeedFile()) : AutoCloseable {
    private val server = MockWebServer()
    internal val store = Store()
    internal val realtime = Realtime(store)
    private val routes = mutableListOf<Route>()

    /** Every request the stand-in answered, in order ("GET /api/affinity/counts"). */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    init {
        Seed.load(seedFile, store)
        AuthRoutes(this).register()
        AccountRoutes(this).register()
        InteractionRoutes(this).register()
        CommerceRoutes(this).register()
        ProfileExtrasRoutes(this).register()
        DiscoveryRoutes(this).register()
        PortalRoutes(this).register()
        realtime.register(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    fun start(): BackendStandIn = apply {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        store.origin = server.url("/")
    }

    override fun close() {
        realtime.closeAll()
        server.shutdown()
    }

    val port: Int get() = server.port

    /** The DevSettings environment name that points the app here. */
    val environmentName: String get() = "127.0.0.1:$port"

    val baseUrl: HttpUrl get() = server.url("/")

    // ---- what a test may read or arrange (the other side of the conversation) ----

    /** The last code sent by SMS to this number (national number, as the app sends it). */
    fun smsCodeSentTo(phoneNumber: String): String? = store.smsCodes[phoneNumber]

    /**
     * A member who already finished registration with this phone number, at the location they registered from
     * (registration sends it; by default New York, where the seed's members are), from which their distances are measured.
     */
    fun registerMember(phoneNumber: String, countryCode: String = "1", firstName: String = "Member",
                       latitude: Double = 40.7128, longitude: Double = -74.0060): String =
        store.newMember(phoneNumber, countryCode).apply {
            this.firstName = firstName
            registered = true
            this.latitude = latitude
            this.longitude = longitude
        }.id

    /** A session of the member, as their app keeps it after signing in (its access token). */
    fun sessionFor(memberId: String): String = store.newSession(memberId).token

    fun blockPhone(phoneNumber: String) = store.memberByPhone(phoneNumber)?.let { it.blocked = true }

    fun requireTwoFactor(phoneNumber: String, email: String) =
        store.memberByPhone(phoneNumber)?.let { it.twoFactorEmail = email }

    /** The last two-factor code sent to the member's e-mail. */
    fun twoFactorCodeSentTo(email: String): String? = store.twoFactorCodes[email]

    /** The last e-mail verification code sent to the address. */
    fun emailCodeSentTo(email: String): String? = store.emailCodes[email]

    /** Ends every session now: the next call with an old token gets 401 and must refresh. */
    fun expireTokens() = store.sessions.values.forEach { it.expired = true }

    fun member(userId: String): Member? = store.members[userId]

    fun memberIds(): List<String> = store.members.keys.toList()

    /** Whether the two members have a match. */
    fun matched(a: String, b: String): Boolean = store.isMatch(a, b)

    fun messagesBetween(a: String, b: String): List<MessageRecord> = store.messagesBetween(a, b)

    /** The notes [senderId] sent [recipientId], oldest first. */
    fun notesBetween(senderId: String, recipientId: String): List<NoteRecord> =
        store.notes.filter { it.senderId == senderId && it.recipientId == recipientId }

    /** Another member sends a message, as their own app would. */
    fun sendMessageAs(senderId: String, recipientId: String, text: String): MessageRecord =
        InteractionRoutes(this).sendMessage(store.members.getValue(senderId), recipientId, text)

    /** Another member likes [targetId], as their own app would. */
    fun likeAs(senderId: String, targetId: String) =
        InteractionRoutes(this).like(store.members.getValue(senderId), targetId, superLike = false)

    /** Test code only: the member holds a subscription (subscription.SubscriptionType wire value). */
    fun grantSubscription(memberId: String, subscriptionType: Int) {
        store.members.getValue(memberId).subscriptionType = subscriptionType
    }

    /**
     * Test code only: the member buys [productId] in the stand-in's own store, as the store app would
     * on the device; the receipt is what the app sends to be provisioned. Nothing else issues one.
     */
    fun buyInStore(memberId: String, productId: String): StoreReceipt = CommerceRoutes(this).issuePurchase(memberId, productId)

    /** The member's running boost ends now, as when its time runs out. */
    fun endBoost(memberId: String) = CommerceRoutes(this).endBoost(memberId)

    /** Whether the member has an open realtime socket. */
    fun realtimeConnected(memberId: String): Boolean = realtime.connected(memberId)

    /** Events the analytics endpoints received. */
    val analyticsEvents: List<Map<String, Any?>> get() = store.analyticsEvents

    // ---- routing ----

    internal fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex("^" + path.replace(Regex("\\{[a-zA-Z]+\\}"), "([^/]+)") + "/?$"), handler)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "BAD_REQUEST", "No URL")
        val method = request.method ?: "GET"
        requests += "$method ${url.encodedPath}"
        val call = Call(request, url)
        for (route in routes) {
            if (route.method != method) continue
            val match = route.path.matchEntire(url.encodedPath) ?: continue
            return try {
                route.handler(call.copy(pathParams = match.groupValues.drop(1)))
            } catch (e: ApiError) {
                error(e.status, e.code, e.message)
            }
        }
        return error(404, "NOT_FOUND", "No endpoint $method ${url.encodedPath}")
    }

    companion object {
        fun defaultSeedFile(): File {
            val candidates = listOf(File("stubs/server/seed.json"), File("../stubs/server/seed.json"))
            return candidates.firstOrNull { it.isFile } ?: candidates.first()
        }
    }
}

internal class Route(val method: String, val path: Regex, val handler: (Call) -> MockResponse)

internal data class Call(val request: RecordedRequest, val url: HttpUrl, val pathParams: List<String> = emptyList()) {
    val body: Map<String, Any?> by lazy { Json.readObject(request.body.clone().readUtf8()) }
    val bodyText: String by lazy { request.body.clone().readUtf8() }
    val bodyList: List<Any?> by lazy { Json.readList(bodyText) }
    val authorization: String? get() = request.getHeader("Authorization")
    fun query(name: String): String? = url.queryParameter(name)
    fun queryAll(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
}

/** A refusal with the backend's error body: {"code": ..., "message": ...}. */
internal class ApiError(val status: Int, val code: String, override val message: String) : Exception(message)

internal fun json(value: Any?, status: Int = 200): MockResponse =
    MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(Json.write(value))

internal fun empty(status: Int = 200): MockResponse = MockResponse().setResponseCode(status)

internal fun error(status: Int, code: String, message: String): MockResponse =
    json(mapOf("code" to code, "message" to message), status)
