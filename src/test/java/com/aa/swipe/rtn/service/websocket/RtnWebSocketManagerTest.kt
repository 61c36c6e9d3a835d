package com.aa.swipe.rtn.service.websocket

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.scope.AnalyticsScopeImpl
import app.analytics.workers.AnalyticWorkerScheduler
import app.network.auth2.AuthApi
import app.network2.NetworkConfig
import auth.AuthToken
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.analytics.repo.EventDataRepo
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.rtn.dto.RtnEventTypeDto
import event.AnalyticsEvent
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rtn.event.AppState
import rtn.event.ConnectionState
import rtn.event.RtnEvent
import scope.ScopeManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RtnWebSocketManagerTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)

    private val userIds = object : UserIdProvider() {
        override fun saveUserId(userId: String) = Unit
        init { onUserIdLoaded("") }
    }

    private val scopes = object : ScopeManager {
        override val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        override val main = io
        override val appScope = io
    }

    private val noEvents = object : EventDataRepo {
        override fun isStoringEnabled() = false
        override fun hasPendingEvents() = false
        override suspend fun insertEvent(event: AnalyticsEvent, repoKey: String) = Unit
        override suspend fun getEventCount(repoKey: String) = 0
        override suspend fun getEvents(maxCount: Int, repoKey: String) = emptyList<AnalyticsEvent>()
        override suspend fun deleteEvents(repoKey: String, events: List<AnalyticsEvent>) = Unit
        override suspend fun markFailed(repoKey: String, events: List<AnalyticsEvent>) = Unit
    }
    private val noWorker = object : AnalyticWorkerScheduler { override fun schedule() = Unit }

    /** The socket client as RtnModule builds it: the auth cookie interceptor on OkHttp. */
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthCookieInterceptor(network.tokens, userIds, AppIdProvider(ApplicationProvider.getApplicationContext()),
            NetworkConfig(domain = network.environment.fullUrl, host = network.environment.url)))
        .build()

    private val rtn = RtnWebSocketManager(Provider { client }, scopes, network.moshi.adapter(RtnEventTypeDto::class.java),
        EventTrackingManager(emptySet(), noEvents, noWorker, noWorker, AnalyticsScopeImpl()))

    /** The environment's realtime address with the event types the app subscribes to. */
    private val url = network.environment.rtnBaseUrl + "eventType=Message&eventType=LikeReceived"

    @After
    fun stop() {
        rtn.attachSource(AppState.Logout)
        standIn.close()
    }

    private fun signIn(phone: String): String = runBlocking {
        val me = standIn.registerMember(phone)
        val auth = AuthApi(network.service<AuthService>())
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        val session = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!
        network.tokens.saveToken(AuthToken(session.token))
        userIds.updateUserId(me)
        me
    }

    private suspend fun awaitState(match: (ConnectionState) -> Boolean): ConnectionState =
        withTimeout(10_000) { rtn.states.first(match) }

    private fun next(match: (ConnectionState) -> Boolean): ConnectionState = runBlocking { awaitState(match) }

    @Test
    fun aSignedInMemberGetsAMessageSentToHimAsItHappens() {
        val me = signIn("7185550140")
        val ana = "5eed0001"
        runBlocking { rtn.isUrlReachable(url) }
        runBlocking { withTimeout(10_000) { while (!standIn.realtimeConnected(me)) delay(20) } }

        standIn.likeAs(me, ana)
        assertTrue(standIn.matched(me, ana))
        val arriving = scopes.io.async(start = CoroutineStart.UNDISPATCHED) { awaitState { it.message is RtnEvent.Message } }
        standIn.sendMessageAs(ana, me, "Hola")
        val event = runBlocking { arriving.await() }.message as RtnEvent.Message
        assertEquals(ana, event.senderUserId)
        assertEquals("Hola", event.messageText)
    }

    @Test
    fun aSocketWithoutASessionIsRefusedAndNotRetried() {
        userIds.updateUserId("5eed0001")
        runBlocking { rtn.isUrlReachable(url) }
        val refused = next { it is ConnectionState.Error || it is ConnectionState.Rejected && it.reason != "Not Initialized" }
        assertTrue(refused is ConnectionState.Error)
        assertTrue(standIn.realtimeConnected("5eed0001").not())
    }
}
