package app.network.auth

import app.network2.NetworkConfig
import bp.D_2
import bp.w_2
import com.aa.swipe.network.id.AppIdProvider
import token.TokenRepository

class AuthInterceptor(
    private val credentialsManager: TokenRepository,
    private val networkConfig: NetworkConfig,
    private val appIdProvider: AppIdProvider,
) : BaseInterceptor() {
    /**
     * The Authorization and common headers are added only when the X-Ignore-Auth marker is absent.
     */
    override fun intercept(chain: w_2.a_2): D_2 {
        var request = chain.G()
        val requestBuilder = request.i()

        // If "X-Ignore-Auth" is set, skip the auth and common headers and drop the marker header
        if (request.d("X-Ignore-Auth") == null) {
            // An Authorization value already on the request is kept; the token from
            // credentialsManager fills it only when none is present.
            if (request.d("Authorization") == null) {
                requestBuilder.a("Authorization", credentialsManager.getTag())
            }
            addCommonHeaders(requestBuilder, networkConfig, appIdProvider)
        } else {
            requestBuilder.i("X-Ignore-Auth")
        }
        // Both branches change the same builder, so the request passed on is always the rebuilt
        // one.
        request = requestBuilder.b()

        return chain.a(request)
    }
}
