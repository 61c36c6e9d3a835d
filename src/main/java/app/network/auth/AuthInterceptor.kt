/*
 * Adds the Authorization header and the common headers to each outgoing OkHttp request. A request
 * that carries the X-Ignore-Auth marker gets none of them and has only the marker removed before
 * it is sent.
 */
package app.network.auth

import app.network2.NetworkConfig
import okhttp3.Response
import okhttp3.Interceptor
import com.aa.swipe.network.id.AppIdProvider
import token.TokenRepository

class AuthInterceptor(
    private val credentialsManager: TokenRepository,
    private val networkConfig: NetworkConfig,
    private val appIdProvider: AppIdProvider,
) : BaseInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()

        // If "X-Ignore-Auth" is set, skip the auth and common headers and drop the marker header
        if (request.header("X-Ignore-Auth") == null) {
            // An existing Authorization header is kept, because addHeader would otherwise append a
            // second value.
            if (request.header("Authorization") == null) {
                requestBuilder.addHeader("Authorization", credentialsManager.getTag())
            }
            addCommonHeaders(requestBuilder, networkConfig, appIdProvider)
        } else {
            // The marker is dropped so it only steers this interceptor and never reaches the
            // server.
            requestBuilder.removeHeader("X-Ignore-Auth")
        }
        // The builder came from the original request, so its URL, body and other headers carry
        // over unchanged.
        request = requestBuilder.build()

        return chain.proceed(request)
    }
}
