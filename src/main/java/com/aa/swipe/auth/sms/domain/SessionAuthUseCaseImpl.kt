/*
 * Supplies an access token for the SMS auth flow. It returns the session's current token, or, when
 * the session holds empty credentials, it logs in anonymously against the auth API and stores the
 * new token in the session manager. The anonymous login request carries only the site id, and its
 * auth header is built from the platform key.
 */
package com.aa.swipe.auth.sms.domain

import app.network.auth2.AuthApi
import useragent.UserAgentBuilder
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.session.manager.SessionManager
import app.session.model.UserCredentials
import app.network2.NetworkConfig

class SessionAuthUseCaseImpl(
    private val authRepo: AuthApi,
    private val networkConfig: NetworkConfig,
    private val sessionManager: SessionManager,
) : AuthSmsService {

    override suspend fun getAccessToken(): String = when (sessionManager.state.value) {
        is UserCredentials.EmptyCredentials -> loginAnonymously()
        else -> sessionManager.state.value.accessToken
    }

    override suspend fun loginAnonymously(): String {
        val body = AnonymousLoginDto(
            null,
            null,
            networkConfig.siteId,
            null,
            null,
            currentToken = null,
            previousUserId = null
        )
        val authToken = UserAgentBuilder.combineAuthToken("", networkConfig.platformKey)

        val result = authRepo.loginAnonymous(authToken, body).data

        // Extract the accessToken and save it to the session manager
        return result?.accessToken?.also {
            // A missing token yields an empty string, and a blank token is returned but never
            // stored, so the session keeps its previous credentials.
            if (it.isNotBlank()) {
                sessionManager.updateAccessToken(it)
            }
        }.orEmpty()
    }
}
