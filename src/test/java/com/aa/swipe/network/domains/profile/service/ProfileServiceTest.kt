package com.aa.swipe.network.domains.profile.service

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
import com.aa.swipe.prompts.voice.editprofile.model.VoicePromptMetadata
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    private val profiles get() = network.service<ProfileService>()

    @After
    fun stop() = standIn.close()

    private fun signIn(): String = runBlocking {
        val phone = "3125550147"
        val me = standIn.registerMember(phone)
        val auth = AuthApi(network.service<AuthService>())
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        val session = auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!
        network.tokens.saveToken(AuthToken(session.token))
        me
    }

    /** A voice prompt of the catalogue takes the member's recording; a written one refuses it. */
    @Test
    fun aRecordedAnswerIsSavedOnlyForAVoicePrompt() = runBlocking {
        val me = signIn()
        val prompts = profiles.getSelectPrompts().body!!.prompts!!
        val voice = prompts.first { it.isVoice }
        val written = prompts.first { !it.isVoice }
        // Four known bytes let the stored audio be compared exactly; deleteOnExit removes the file
        // when the JVM exits.
        val recording = File.createTempFile("answer", ".aac").apply { writeBytes(byteArrayOf(1, 2, 3, 4)); deleteOnExit() }
        // The 2.5-second duration is checked against the stored record later.
        val metadata = VoicePromptMetadata(null, null, 2.5, doubleArrayOf(0.1, 0.8))

        // The written prompt refuses the recording with INVALID_PROMPT.
        assertEquals("INVALID_PROMPT", profiles.uploadVoicePrompt(written.id, recording, metadata).error?.code)
        assertTrue(profiles.uploadVoicePrompt(voice.id, recording, metadata).isSuccessful)
        // The member's voicePrompts are keyed by prompt id.
        val saved = standIn.member(me)!!.voicePrompts[voice.id]!!
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), saved.audio)
        // A delta of 0.0 demands exactly the duration that was sent.
        assertEquals(2.5, saved.durationInSeconds, 0.0)
    }
}
