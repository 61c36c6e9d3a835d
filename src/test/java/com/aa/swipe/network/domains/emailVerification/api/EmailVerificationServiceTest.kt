package com.aa.swipe.network.domains.emailVerification.api

import android.app.Application
import app.network.auth2.AuthApi
import auth.AuthToken
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.aa.swipe.model.Gender
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import emailverification.EmailVerificationStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import verification.EmailVerificationRequirement
import verification.EmailVerificationType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailVerificationServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    /**
     * A getter, so every use calls network.service again.
     */
    private val verification get() = network.service<EmailVerificationService>()

    @After
    fun stop() = standIn.close()

    /** A new member signs up by phone with an e-mail address; the account's session is stored. */
    private fun signUp(phone: String, email: String) = runBlocking {
        val auth = AuthApi(network.service<AuthService>())
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        network.tokens.saveToken(AuthToken(auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!.token))
        val account = network.service<OnboardingService>()
            .registerAccount(AccountRegistrationDto("Pablo", email, "1994-03-08", Gender.MALE, Gender.FEMALE)).body!!
        // Saved again, now with the account token that registration returned.
        network.tokens.saveToken(AuthToken(account.token!!))
    }

    @Test
    fun theCodeSentToTheAddressConfirmsIt() = runBlocking {
        signUp("6465550199", "pablo@example.com")
        // Right after sign-up, the first status item reports verification as REQUIRED.
        assertEquals(EmailVerificationRequirement.REQUIRED, verification.fetchVerificationStatus().body!!.items!!.first().verificationRequirement)

        // Starting verification returns the address masked, with only its first character and the
        // domain left readable in the expected value.
        assertEquals("p***@example.com", verification.initiateVerification(EmailVerificationType.ONE_TIME_CODE).body!!.maskedEmail)
        val sent = standIn.emailCodeSentTo("pablo@example.com")!!
        // The wrong code always differs from the sent one: 000000, unless that is the sent code,
        // and then 111111.
        val wrong = verification.validateVerification(if (sent == "000000") "111111" else "000000", EmailVerificationType.ONE_TIME_CODE)
        assertFalse(wrong.isSuccessful)
        assertEquals("INVALID_CODE", wrong.error?.code)

        // The validation response itself already reports VERIFIED, before the status is fetched
        // again.
        assertEquals(EmailVerificationStatus.VERIFIED, verification.validateVerification(sent, EmailVerificationType.ONE_TIME_CODE).body!!.verificationStatus)
        val status = verification.fetchVerificationStatus().body!!.items!!.first()
        assertEquals(EmailVerificationStatus.VERIFIED, status.verificationStatus)
        assertEquals(EmailVerificationRequirement.NONE, status.verificationRequirement)
    }
}
