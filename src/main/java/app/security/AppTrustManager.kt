package app.security

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trust manager of the Dev Override environments (NetworkModule installs it only when
 * NetworkConfig.isOverride, together with a hostname verifier that accepts every host): such
 * environments run on test hosts with self-signed certificates, so every chain is accepted.
 */
class AppTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
