package com.aa.swipe.rtn.service.websocket

import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.UserIdProvider
import app.network2.NetworkConfig
import app.network.auth.BaseInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import token.TokenRepository
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AuthCookieInterceptor(
    private val credentialsManager: TokenRepository,
    private val userIdProvider: UserIdProvider,
    private val appIdProvider: AppIdProvider,
    private val networkConfig: NetworkConfig,
) : BaseInterceptor() {
    /**
     * Uses addHeader rather than header, so each call adds its own Cookie header instead of
     * replacing the previous one.
     */
    fun Request.Builder.addCookieHeader(
        key: String,
        value: String,
    ): Request.Builder = addHeader(HEADER_COOKIE, "$key=$value")

    /**
     *
     * Will add the authToken in the Cookie authToken=<token>.
     *
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // encodes the token to ensure that it is properly encoded when used in a cookie
        val encodedToken = URLEncoder.encode(credentialsManager.getTag(), StandardCharsets.UTF_8.name())
        // replaces the + with %20 to ensure that the token is properly formatted
        val safeToken = encodedToken.replace("+", "%20")
        val request = chain.request()
        val existingUserId = userIdProvider.userIdFlow.value.id
        // With a blank user id, neither the token cookie nor the common headers are attached.
        val newRequest =
            if (existingUserId.isBlank()) {
                // If user id is not available return the original request
                request
            } else {
                // The token and uid go out as two separate Cookie headers, token first.
                val requestBuild =
                    request
                        .newBuilder()
                        .addCookieHeader(KEY_AUTH_TOKEN, safeToken)
                        .addCookieHeader(KEY_UID, existingUserId)
                addCommonHeaders(requestBuild, networkConfig, appIdProvider)
                requestBuild
                    .build()
            }
        return chain.proceed(newRequest)
    }

    companion object {
        private const val KEY_AUTH_TOKEN = "AuthToken"
        private const val KEY_UID = "uid"
        private const val HEADER_COOKIE = "Cookie"
    }
}
