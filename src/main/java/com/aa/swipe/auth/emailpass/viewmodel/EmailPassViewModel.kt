/*
 * Signs a user in with email and password using two network calls in sequence. A continue action
 * launches a coroutine that requests an anonymous login. The returned token, with the current
 * email and pass values, feeds an authenticated login whose header carries the encoded
 * credentials. On success the session manager stores the user id and token, and a command moves
 * the screen to onboarding. Any failure along the way dispatches an error command with the server
 * message or a fallback text.
 */
package com.aa.swipe.auth.emailpass.viewmodel

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.network.auth2.AuthApi
import app.network2.NetworkConfig
import com.aa.swipe.auth.emailpass.model.EmailPassAction
import com.aa.swipe.auth.emailpass.model.EmailPassCommand
import com.aa.swipe.auth.emailpass.model.EmailPassState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.AuthenticatedLoginDto
import com.aa.swipe.network.domains.auth.model.AnonymousLoginResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.session.manager.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import useragent.UserAgentBuilder

class EmailPassViewModel (
    private val repo: AuthApi,
    private val networkConfig: NetworkConfig,
    private val sessionManager: SessionManager,
) : MviViewModel<EmailPassState>(EmailPassState.Default) {

    /**
     * Bound from the UI. Both fields are read once per attempt, after the anonymous request
     * returns, so edits made during that request are the ones sent.
     */
    val email = MutableStateFlow("")
    val pass = MutableStateFlow("")

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            EmailPassAction.ContinueSelected -> onContinue()
            EmailPassAction.CancelSelected -> onCancel()
        }
    }

    fun onCancel() {
    }

    fun onContinue() {
        // Runs in viewModelScope, so a pending login is cancelled with the view model. Each tap
        // starts a separate attempt, and nothing stops two attempts from running together.
        viewModelScope.launch {
            anonymousLogin("")
        }
    }

    // "<platform key> <base64(email:password)>"
    fun buildAuthHeader(email: String, password: String): String {
        val token = "$email:$password"
            .toByteArray(charset("UTF-8"))
            .let { Base64.encodeToString(it, Base64.NO_WRAP) }

        return "${networkConfig.platformKey} $token"
    }

    suspend fun handleAnonymousResult(
        result: ApiResponse<AnonymousLoginResult>,
        email: String,
        password: String,
        verificationToken: String,
    ) {
        // A missing body or token ends the flow here after dispatching an error command.
        val anonymousToken = result.body?.token ?: run { dispatchCommand(EmailPassCommand.ShowError(result.error?.message ?: "Something went wrong")); return }

        // Only the anonymous token and site id come from earlier steps; every other field is fixed
        // for this flow.
        val authenticatedLoginDto = AuthenticatedLoginDto(
            rememberMe = false,
            source = "",
            anonymousToken = anonymousToken,
            siteId = networkConfig.siteId,
            locationId = null,
            registrationType = null,
            referralCode = 0,
            termsAndConditionsVersion = null,
            phone = null
        )

        authenticatedLogin(authenticatedLoginDto, buildAuthHeader(email, password))
    }

    suspend fun anonymousLogin(
        verificationToken: String
    ) {
        val anonymousDto = AnonymousLoginDto(
            trackingId = null,
            bannerId = null,
            siteCode = networkConfig.siteId,
            promoId = null,
            emailId = null,
            currentToken = null,
            previousUserId = null
        )

        val response = repo.loginAnonymous(
            authHeader = UserAgentBuilder.combineAuthToken("", networkConfig.platformKey),
            dto = anonymousDto,
        )
        handleAnonymousResult(response, email.value, pass.value, "")
    }

    suspend fun authenticatedLogin(auth: AuthenticatedLoginDto, secondaryAuth: String) {
        val result = repo.loginAuthenticated(secondaryAuth, auth)

        val body = result.body
        // Both a successful status and a non-null body are required, so a success with no body
        // takes the error branch.
        if (result.isSuccessful && body != null) {
            // The session is stored before the onboarding command is dispatched.
            sessionManager.login(body.encryptedUserId, body.token)
            dispatchCommand(EmailPassCommand.ProceedToOnboarding)
        } else {
            val errorMessage = result.error?.message ?: "Something went wrong"
            dispatchCommand(EmailPassCommand.ShowError(errorMessage))
        }
    }

}
