package com.aa.swipe.network

import androidx.test.core.app.ApplicationProvider
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.aa.swipe.core.ChispaApplication
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.StartComponent
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import kotlinx.coroutines.runBlocking
import rtn.event.AppState

/**
 * The manifest's Application (run with StartScreens.Runner) and its object graph, pointed at the backend stand-in
 * through the app's own environment setting and SwipeApplication.initNetworkAndRtn.
 */
class AppNetwork : AutoCloseable {
    val standIn = BackendStandIn().start()
    val app: ChispaApplication = ApplicationProvider.getApplicationContext()
    internal val graph = app.generatedComponent() as StartComponent

    init {
        StandInStart.pointAppAt(standIn)
    }

    /** An anonymous session (the SMS screen's session token) asks for a code for [phone]. */
    fun requestCode(phone: String) = runBlocking {
        graph.authApi.requestSmsCode(graph.authSmsService.loginAnonymously(), RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null))
    }

    /** A registered member signs in with the code sent to [phone], as the SMS screen does; returns the member's id. */
    fun signIn(phone: String, gender: Int = 1, seeking: Int = 2): String = runBlocking {
        val me = standIn.registerMember(phone)
        standIn.member(me)!!.apply { this.gender = gender; seekingGender = seeking }
        val challenge = requestCode(phone).body!!
        val session = graph.authApi.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!
        graph.sessionManager.login(session.encryptedUserId!!, session.token)
        me
    }

    override fun close() {
        graph.rtnManager.disconnect(AppState.Logout)
        standIn.close()
    }
}
