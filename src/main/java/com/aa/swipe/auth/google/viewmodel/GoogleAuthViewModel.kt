/*
 * Runs a Google sign-in through the Android Credential Manager and trades the returned Google ID
 * token for an app session. startGoogleSignIn launches at most one coroutine at a time. That
 * coroutine first gets a session token, then fetchGoogleCredential clears stored credential state,
 * shows Loading, builds a Sign in with Google request and passes the response to
 * authenticateGoogle. authenticateGoogle accepts only Google ID token custom credentials and posts
 * the token, with the session token, to the backend. On success it logs in or refreshes the
 * session, updates preferences and emits OnSuccess. The failure cases it handles each send a
 * GOOGLE_AUTH_FAILED analytics event and put the state back to Default.
 */
package com.aa.swipe.auth.google.viewmodel

import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import scope.ScopeManager
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import app.network.auth2.AuthApi
import auth.AccountStatus
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.auth.google.model.GoogleAuthCommand
import com.aa.swipe.auth.google.model.GoogleAuthState
import com.aa.swipe.auth.sms.domain.AuthSmsService
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.auth.model.GoogleAuthDto
import com.aa.swipe.network.domains.auth.model.GoogleAuthResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Screen state starts as GoogleAuthState.Default, moves to Loading while a credential is
 * requested, and is reset to Default once a credential result or error has been handled.
 */
class GoogleAuthViewModel(
    private val prefs: Preferences,
    private val authRepo: AuthApi,
    private val sessionManager: SessionManager,
    private val sessionTokenUseCase: AuthSmsService,
    private val scopeManager: ScopeManager,
    private val eventManager: EventTrackingManager
) : MviViewModel<GoogleAuthState>(initialState = GoogleAuthState.Default) {

    /**
     * Holds the running sign-in coroutine so that startGoogleSignIn ignores repeat calls while it
     * is active; once it finishes, a new sign-in can start.
     */
    private var googleAuthJob: Job? = null

    /**
     * Written by the coroutine in startGoogleSignIn before any credential request and read by
     * authenticateGoogle as the first argument to loginWithGoogle; it stays empty until the first
     * sign-in.
     */
    private var sessionToken: String = ""

    /**
     * Only the one Google option is added, so the credential picker offers nothing else.
     */
    fun buildCredentialRequest(googleIdOption: GetSignInWithGoogleOption): GetCredentialRequest {
        return GetCredentialRequest
            .Builder()
            .addCredentialOption(googleIdOption)
            .build()
    }

    fun buildGoogleIdOption(serverClientId: String): GetSignInWithGoogleOption {
        return GetSignInWithGoogleOption.Builder(serverClientId).build()
    }

    /**
     * The same resource value is used to build the Google option and is then sent to the backend
     * inside GoogleAuthDto.
     */
    fun getServerClientId(context: Context): String {
        return context.getString(R.string.google_server_client_id)
    }

    private suspend fun authenticateGoogle(
        serverClientId: String,
        result: GetCredentialResponse
    ) {
        // Handle the successfully returned credential.
        val credential = result.credential

        // Public key, password, non-Google custom and unknown credentials all end the same way: a
        // failure event, a debug log and the Default state.
        when (credential) {
            is PublicKeyCredential -> {
                trackAuthEvent(
                    AnalyticsEvent.GOOGLE_AUTH_FAILED,
                    "[CredentialTypeCheck] Received Unsupported PublicKeyCredential"
                )
                AppLogger.logDebug(tag, "Unexpected type of credential")
                dispatchState(GoogleAuthState.Default)
            }
            is PasswordCredential -> {
                trackAuthEvent(
                    AnalyticsEvent.GOOGLE_AUTH_FAILED,
                    "[CredentialTypeCheck] Received Unsupported PasswordCredential"
                )
                AppLogger.logDebug(tag, "Unexpected type of credential")
                dispatchState(GoogleAuthState.Default)
            }
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract id to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)

                        val idToken = googleIdTokenCredential.idToken

                        // The marks bracket only the backend call; the resulting duration is
                        // attached to the failure event and nowhere else.
                        val startTime = TimeSource.Monotonic.markNow()

                        val googleAuthResp: ApiResponse<GoogleAuthResult> = authRepo.loginWithGoogle(
                            sessionToken,
                            GoogleAuthDto(
                                idToken = idToken,
                                serverClientId = serverClientId,
                                googleSignedInEmail = ""
                            )
                        )

                        val endTime = TimeSource.Monotonic.markNow()

                        val timeDiff = endTime - startTime

                        val data = googleAuthResp.data

                        // A missing response body gives an empty user id and token, and
                        // loginDisabled becomes true because null is not Active. The empty token
                        // then sends control to the failure branch.
                        val userId = data?.encryptedUserId ?: ""
                        val token = data?.token ?: ""
                        val loginDisabled = data?.loginDisabled != AccountStatus.Active

                        // A successful response still counts as a failure if the token is blank.
                        if (googleAuthResp.isSuccessful && token.isNotBlank()) {

                            // An account whose status is not Active gets a session refresh instead
                            // of a full login, and the flag is saved below as the account-inactive
                            // preference.
                            if (loginDisabled) {
                                sessionManager.refreshSession(
                                    userId = userId,
                                    accessToken = token
                                )
                            } else {
                                sessionManager.login(
                                    userId = userId,
                                    accessToken = token
                                )
                            }
                            prefs.setLoggedIn(true)
                            prefs.setAccountInactive(loginDisabled)
                            // A blank user id alongside a valid token is tracked as a new
                            // registration rather than a plain success.
                            if (userId.isNotBlank()) {
                                trackAuthEvent(
                                    AnalyticsEvent.GOOGLE_AUTH_SUCCESS
                                )
                            } else {
                                trackAuthEvent(AnalyticsEvent.GOOGLE_AUTH_NEW_REG)
                            }

                            dispatchCommand(GoogleAuthCommand.OnSuccess)
                        } else {
                            trackAuthEvent(
                                AnalyticsEvent.GOOGLE_AUTH_FAILED,
                                "[e2ApiException] ${googleAuthResp.error}",
                                timeDiff
                            )
                            AppLogger.logDebug(tag, "Google Auth Failed")
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        trackAuthEvent(
                            AnalyticsEvent.GOOGLE_AUTH_FAILED,
                            "[GoogleIdTokenParseException] ${e.message}"
                        )
                        AppLogger.logError(
                            tag,
                            e,
                            "Received an invalid google id token response"
                        )
                    }
                    // Runs after success, after a backend failure and after a parse error, so
                    // Loading always ends once a Google ID token credential has been handled; on
                    // success OnSuccess has already been sent.
                    dispatchState(GoogleAuthState.Default)
                } else {
                    // Catch-all for unrecognized custom credential type.
                    trackAuthEvent(
                        AnalyticsEvent.GOOGLE_AUTH_FAILED,
                        "[CredentialTypeCheck] Received Non JWT Token: ${credential.type}")
                    AppLogger.logDebug(tag, "Unexpected type of credential")
                    dispatchState(GoogleAuthState.Default)
                }
            }

            else -> {
                // Catch-all for unrecognized credential type.
                trackAuthEvent(
                    AnalyticsEvent.GOOGLE_AUTH_FAILED,
                    "[CredentialTypeCheck] Received Unknown Type = ${credential.type}"
                )
                AppLogger.logDebug(tag, "Unexpected type of credential")
                dispatchState(GoogleAuthState.Default)
            }
        }
    }

    suspend fun fetchGoogleCredential(context: Context) {
        // Stored credential state is cleared before the state moves to Loading and before the
        // request is built.
        val credentialManager = CredentialManager.create(context)
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
        dispatchState(GoogleAuthState.Loading)

        try {
            val serverClientId = getServerClientId(context)

            val googleIdOption = buildGoogleIdOption(serverClientId)

            val credentialRequest = buildCredentialRequest(googleIdOption)

            // Suspends until the user picks a credential; a cancelled or failed request comes back
            // as a GetCredentialException and is handled below.
            val result = credentialManager.getCredential(context = context, request = credentialRequest)

            authenticateGoogle(serverClientId, result)
        } catch (e: GetCredentialException) {
            // The state is reset first, so the screen leaves Loading before the failure is tracked
            // and logged.
            dispatchState(GoogleAuthState.Default)
            trackAuthEvent(
                AnalyticsEvent.GOOGLE_AUTH_FAILED,
                "[GoogleGetCredential] ${e.message}"
            )
            AppLogger.logError(tag, e, "Failed Google Credential Retrieval")
        }
    }

    /**
     * No action is handled here; every action falls into the else branch and does nothing.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            // no-op
            else -> Unit
        }
    }

    /**
     * Only the parameters that were passed are put into the map. For example, a message with no
     * duration gives one entry, "message". A duration is stored through Duration.toString, which
     * gives a form such as "1.2s".
     */
    fun trackAuthEvent(event: AnalyticsEvent, message: String? = null, apiDuration: Duration? = null) {
        eventManager.track(
            event = AnalyticsEventBuilder()
                .setParams(
                    mutableMapOf<String, String>().apply {
                        if (message != null) put("message", message)
                        if (apiDuration != null) put("apiDuration", apiDuration.toString())
                    }
                )
                .setName(event.name)
                .build()
        )
    }

    fun startGoogleSignIn(context: Context) {
        // The check passes both when no job exists yet and when the last job has completed or been
        // cancelled.
        if (googleAuthJob?.isActive != true) {
            // The tag is set before the coroutine starts so that every log call in the flow uses
            // it.
            tag = "GoogleAuthViewModel"
            // The work runs on the dispatcher from scopeManager and lives in viewModelScope, so it
            // is cancelled when the view model is cleared.
            googleAuthJob = viewModelScope.launch(scopeManager.dispatcher) {
                sessionToken = sessionTokenUseCase.getSessionToken()
                trackAuthEvent(
                    AnalyticsEvent.GOOGLE_AUTH_INITIATED
                )
                // With a blank session token the flow stops after the INITIATED event: no
                // credential request is made and the state is left as it was.
                if (sessionToken.isNotBlank()) {
                    fetchGoogleCredential(context)
                }
            }
        }
    }
}
