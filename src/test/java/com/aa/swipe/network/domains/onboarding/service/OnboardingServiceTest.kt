package com.aa.swipe.network.domains.onboarding.service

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
import com.aa.swipe.network.domains.onboarding.dto.PostSurveyDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateAgeDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    /**
     * A getter, so every use calls network.service again.
     */
    private val onboarding get() = network.service<OnboardingService>()

    @After
    fun stop() = standIn.close()

    /** A new number passes the SMS check; its session goes to the credentials store. */
    private fun verifyNewNumber(phone: String) = runBlocking {
        val auth = AuthApi(network.service<AuthService>())
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        val session = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!
        assertEquals("", session.encryptedUserId)
        network.tokens.saveToken(AuthToken(session.token))
    }

    @Test
    fun aVerifiedNumberCreatesAnAdultAccountAndAnswersTheSurvey() = runBlocking {
        verifyNewNumber("6465550188")
        // A 2015 birthday is under age, so validateAge refuses it with UNDERAGE, before any
        // account exists.
        val minor = onboarding.validateAge(ValidateAgeDto("1", "6465550188", null, "2015-01-01"))
        assertFalse(minor.isSuccessful)
        assertEquals("UNDERAGE", minor.error?.code)

        val created = onboarding.registerAccount(AccountRegistrationDto("Pablo", birthday = "1994-03-08", selfGender = Gender.MALE, seekingGender = Gender.FEMALE))
        assertTrue(created.isSuccessful)
        val memberId = created.body!!.userId!!
        assertEquals(Gender.MALE.value, standIn.member(memberId)!!.gender)
        // The account token is saved before the survey calls.
        network.tokens.saveToken(AuthToken(created.body!!.token!!))

        val answers = onboarding.fetchSurveyAnswers().body!!.answers
        // Exactly one survey answer asks for additional info; single fails if there are none or
        // several.
        val other = answers.single { it.askForAdditionalInfo }
        // Choosing that answer without text is refused with FREE_TEXT_REQUIRED; with text it
        // succeeds, and the text is stored on the member.
        val withoutWords = onboarding.submitSurvey(PostSurveyDto(other.id, null))
        assertEquals("FREE_TEXT_REQUIRED", withoutWords.error?.code)
        assertTrue(onboarding.submitSurvey(PostSurveyDto(other.id, "A poster on the subway")).isSuccessful)
        assertEquals("A poster on the subway", standIn.member(memberId)!!.surveyFreeText)
    }
}
