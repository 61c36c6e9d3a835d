package com.aa.swipe.network.domains.auth.service

import android.app.Application
import app.network.auth2.AuthApi
import auth.AuthPhoneNumberStatus
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    private val auth = AuthApi(network.service<AuthService>())

    @After
    fun stop() = standIn.close()

    private fun anonymousToken(): String = runBlocking {
        val dto = AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)
        auth.loginAnonymous("2 ", dto).body!!.accessToken!!
    }

    private fun requestCode(token: String, phone: String) = runBlocking {
        auth.requestSmsCode(token, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null))
    }

    @Test
    fun anonymousSessionRequestsAnSmsCodeAndOnlyTheSentCodeSignsIn() = runBlocking {
        val phone = "2125550100"
        val requested = requestCode(anonymousToken(), phone)
        assertTrue(requested.isSuccessful)
        val challenge = requested.body!!
        val sent = standIn.smsCodeSentTo(phone)!!
        assertEquals(sent.length, challenge.verificationCodeLength)

        val wrong = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", if (sent == "000000") "111111" else "000000"))
        assertFalse(wrong.isSuccessful)
        assertEquals("INVALID_CODE", wrong.error?.code)

        val signedIn = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", sent))
        assertTrue(signedIn.isSuccessful)
        assertTrue(signedIn.body!!.token.isNotBlank())
        assertEquals("", signedIn.body!!.encryptedUserId)
    }

    @Test
    fun knownNumbersSignInToTheirAccountUnlessBlockedOrHeldForTwoFactor() = runBlocking {
        val memberId = standIn.registerMember("3055550101")
        val signIn = { phone: String ->
            val token = requestCode(anonymousToken(), phone).body!!.token
            runBlocking { auth.validateSmsCode(token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)) }
        }
        val member = signIn("3055550101")
        assertEquals(memberId, member.body!!.encryptedUserId)
        assertNotEquals(AuthPhoneNumberStatus.RequireTwoFactorAuth, member.body!!.loginDisabled)

        standIn.registerMember("3055550102")
        standIn.requireTwoFactor("3055550102", "ana@example.com")
        assertEquals(AuthPhoneNumberStatus.RequireTwoFactorAuth, signIn("3055550102").body!!.loginDisabled)

        standIn.registerMember("3055550103")
        standIn.blockPhone("3055550103")
        val blocked = requestCode(anonymousToken(), "3055550103")
        assertFalse(blocked.isSuccessful)
        assertEquals("DISABLED", blocked.error?.code)
    }
}
