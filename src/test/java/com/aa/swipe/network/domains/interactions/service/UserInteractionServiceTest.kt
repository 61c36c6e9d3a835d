package com.aa.swipe.network.domains.interactions.service

import android.app.Application
import app.network.auth2.AuthApi
import auth.AuthToken
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.domains.interactions.dto.RegisterDecisionDto
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import kotlinx.coroutines.runBlocking
import messaging.ChatType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import types.MessageType2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInteractionServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    private val interactions get() = network.service<UserInteractionService>()

    /** Ana (seed) likes back whoever likes her; Lucia (seed) does not. */
    private val ana = "5eed0001"
    private val lucia = "5eed0002"

    @After
    fun stop() = standIn.close()

    /** A registered man signs in with his phone number; his session token goes to the credentials store. */
    private fun signIn(): String = runBlocking {
        val phone = "7185550123"
        val me = standIn.registerMember(phone)
        standIn.member(me)!!.apply { gender = 1; seekingGender = 2 }
        val auth = AuthApi(network.service<AuthService>())
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        val session = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!
        network.tokens.saveToken(AuthToken(session.token))
        me
    }

    private fun message(to: String, text: String) =
        SendMessageDto(to, text, ChatType.Conversation, MessageType2.Message, deleteReceivedLike = false, useFreeMessage = false, contextTrackingId = "")

    @Test
    fun aMutualLikeMakesAMatchAndOnlyMatchedMembersCanWrite() = runBlocking {
        val me = signIn()
        val liked = interactions.registerDecisionRetry(RegisterDecisionDto(lucia, 1001, ""))
        assertTrue(liked.isSuccessful)
        assertEquals(false, liked.body!!.causedMutualMatch)
        val refused = interactions.sendMessage(message(lucia, "Hola"))
        assertFalse(refused.isSuccessful)
        assertEquals("NOT_MATCHED", refused.error?.code)

        assertEquals(true, interactions.registerDecisionRetry(RegisterDecisionDto(ana, 1001, "")).body!!.causedMutualMatch)
        assertTrue(standIn.matched(me, ana))
        val sent = interactions.sendMessage(message(ana, "Hola Ana"))
        assertTrue(sent.isSuccessful)
        assertEquals("Hola Ana", sent.body!!.content)
        assertEquals(listOf("Hola Ana"), standIn.messagesBetween(me, ana).map { it.content })
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCallRepeated() = runBlocking {
        signIn()
        val before = network.tokens.getTag()
        standIn.expireTokens()
        val liked = interactions.registerDecisionRetry(RegisterDecisionDto(lucia, 1001, ""))
        assertTrue(liked.isSuccessful)
        assertNotEquals(before, network.tokens.getTag())
        assertTrue(network.logouts.isEmpty())
    }
}
