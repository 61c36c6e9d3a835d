/*
 * Decides whether and how OkHttp retries a request after an authentication challenge. Requests to
 * the auth endpoint or to hosts other than the configured one get no retry. If the request carried
 * a different token than the stored one, it is retried with the stored token. Otherwise the token
 * is refreshed synchronously, saved, and used for the retry, and a failed refresh ends the session
 * through the logout listener.
 */
package com.aa.swipe.network.domains.auth.retrofit

import app.logout.LogoutListener
import app.network2.NetworkConfigSource
import com.aa.swipe.network.domains.GenericApiError
import com.aa.swipe.network.domains.auth.model.AuthenticatedRefreshResult
import com.aa.swipe.network.domains.auth.service.AuthService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import auth.AuthToken
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import token.TokenRepository

/**
 * Authenticator for access and refresh tokens.
 */
class TokenRefreshAuthenticator(
    private val authService: Provider<AuthService>,
    private val credentialsManager: TokenRepository,
    private val sessionExpirationUseCase: LogoutListener,
    private val networkConfigUpdater: NetworkConfigSource,
    moshiProvider: Provider<Moshi>,
) : Authenticator {
    /**
     * Lazy, so Moshi is only obtained when an error body actually has to be parsed.
     */
    private val errorAdapter: JsonAdapter<GenericApiError> by lazy { moshiProvider.get().adapter(GenericApiError::class.java) }

    /**
     * Serializes concurrent challenges so that only one refresh runs at a time.
     */
    @Synchronized
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        // Don't authenticate requests to the auth endpoint itself
        val originalRequest = response.request
        if (isAuthEndpoint(originalRequest)) {
            return null
        }

        val config = networkConfigUpdater.getNetworkConfig()
        // Uses the host parsed from config.domain, or config.host when domain is not a valid URL,
        // compared case-insensitively. Returning null keeps tokens off requests to other hosts.
        if (!(config.domain.toHttpUrlOrNull()?.host ?: config.host).equals(other = originalRequest.url.host, ignoreCase = true)) {
            return null
        }

        // Retry with the stored token if the request's header is out of sync with it
        val storedAuthToken = credentialsManager.getTag()
        // Example: header "abc" with stored "xyz" retries once with "xyz" without calling the
        // refresh endpoint.
        if (hasOutdatedAuthHeader(originalRequest, storedAuthToken)) {
            return withAuthHeader(originalRequest, storedAuthToken)
        }

        // With no stored token there is nothing to refresh, so the session is ended.
        if (storedAuthToken.isEmpty()) {
            sessionExpirationUseCase.onLogout("[DbException] Stored Access Token is blank")
            return null
        }

        // Attempt refresh through the auth service
        val refreshResult = refreshAuthToken(authService)

        // If refresh succeeded, retry request
        val updatedAuthToken = refreshResult?.body()?.newToken
        return if (updatedAuthToken != null) {
            // Blocks because OkHttp calls authenticate synchronously, and the new token is saved
            // before the retry request is built.
            runBlocking {
                credentialsManager.sendToken(sourceTag = "NetworkAuthenticator", token = AuthToken(updatedAuthToken))
            }
            withAuthHeader(originalRequest, updatedAuthToken)
        } else {
            // If refresh token failed, then session has expired
            val apiError = parseApiError(refreshResult)
            // If the error body is missing or unparsable, the message reads "[ApiException] null".
            sessionExpirationUseCase.onLogout(message = "[ApiException] ${apiError?.message}")
            null
        }
    }

    /**
     * False when the request has no Authorization header, so such a request goes on to a refresh.
     */
    private fun hasOutdatedAuthHeader(
        originalRequest: Request,
        storedAuthToken: String,
    ) = storedAuthToken.isNotEmpty() &&
        originalRequest.header("Authorization")?.let { it != storedAuthToken } ?: false

    /**
     * Substring match on the whole URL, so the path can match anywhere, including in the query
     * string.
     */
    private fun isAuthEndpoint(request: Request): Boolean = request.url.toString().contains("/api/auth")

    private fun refreshAuthToken(authService: Provider<AuthService>) =
        try {
            // An I/O error propagates to the caller; any other thrown exception yields null, which is
            // handled below as a failed refresh and a logout.
            authService.get().refreshToken(1_000L).execute()
        } catch (e: IOException) {
            throw e
        } catch (_: Exception) {
            null
        }

    private fun withAuthHeader(
        originalRequest: Request,
        updatedAuthToken: String,
    ) = originalRequest
        .newBuilder()
        .header("Authorization", value = updatedAuthToken)
        .build()

    /**
     * Any failure to read or parse the error body yields null instead of throwing.
     */
    private fun parseApiError(apiResponse: retrofit2.Response<AuthenticatedRefreshResult>?): GenericApiError? =
        try {
            val string = apiResponse?.errorBody()?.string()
            if (string.isNullOrBlank()) {
                null
            } else {
                errorAdapter.fromJson(string)
            }
        } catch (_: Throwable) {
            null
        }
}
