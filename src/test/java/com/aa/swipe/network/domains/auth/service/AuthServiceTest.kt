package com.aa.swipe.network.domains.auth.service

import app.session.model.UserCredentials
import auth.AuthPhoneNumberStatus
import com.aa.swipe.network.AppNetwork
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.start.StartScreens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Phone sign-in through the app's AuthApi and session token service (its object graph), on the backend stand-in. */
@RunWith(StartScreens.Runner::class)
class AuthServiceTest {
    private val network = AppNetwork()
    private val standIn = network.standIn
    private val auth = network.graph.authApi
    private val session = network.graph.sessionManager

    /**
     * Closes the network after each test so its backend does not outlive the test.
     */
    @After
    fun stop() = network.close()

    @Test
    fun anonymousSessionRequestsAnSmsCodeAndOnlyTheSentCodeSignsIn() = runBlocking {
        val phone = "2125550100"
        val me = standIn.registerMember(phone)
        // Asking for a code does not sign in: the session is still anonymous right after it.
        val requested = network.requestCode(phone)
        assertTrue(requested.isSuccessful)
        assertTrue(session.state.value is UserCredentials.AnonymousCredentials)
        val challenge = requested.body!!
        val sent = standIn.smsCodeSentTo(phone)!!
        // The challenge's verificationCodeLength must equal the length of the code actually sent.
        assertEquals(sent.length, challenge.verificationCodeLength)

        // The wrong code is picked so it can never equal the sent one: a sent 483920 gives 000000,
        // and only a sent 000000 gives 111111.
        val wrong = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", if (sent == "000000") "111111" else "000000"))
        assertFalse(wrong.isSuccessful)
        assertEquals("INVALID_CODE", wrong.error?.code)

        val signedIn = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", sent)).body!!
        assertEquals(me, signedIn.encryptedUserId)
        // The session takes the member's id only once login is called with the validated id and
        // token.
        session.login(signedIn.encryptedUserId!!, signedIn.token)
        assertEquals(me, session.state.value.userId)
    }

    @Test
    fun knownNumbersSignInToTheirAccountUnlessBlockedOrHeldForTwoFactor() = runBlocking {
        val signIn = { phone: String ->
            val token = network.requestCode(phone).body!!.token
            runBlocking { auth.validateSmsCode(token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)) }
        }
        // An unregistered number still validates, and its response carries an empty
        // encryptedUserId, unlike the registered number below.
        assertEquals("", signIn("3055550100").body!!.encryptedUserId)
        val memberId = standIn.registerMember("3055550101")
        val member = signIn("3055550101")
        assertEquals(memberId, member.body!!.encryptedUserId)
        assertNotEquals(AuthPhoneNumberStatus.RequireTwoFactorAuth, member.body!!.loginDisabled)

        standIn.registerMember("3055550102")
        // Two-factor does not block validation; the response body comes back with loginDisabled
        // set to RequireTwoFactorAuth.
        standIn.requireTwoFactor("3055550102", "ana@example.com")
        assertEquals(AuthPhoneNumberStatus.RequireTwoFactorAuth, signIn("3055550102").body!!.loginDisabled)

        standIn.registerMember("3055550103")
        // A blocked number is refused earlier, at the code request, with the error code DISABLED.
        standIn.blockPhone("3055550103")
        val blocked = network.requestCode("3055550103")
        assertFalse(blocked.isSuccessful)
        assertEquals("DISABLED", blocked.error?.code)
    }
}
