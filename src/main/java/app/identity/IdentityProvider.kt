package app.identity

/**
 * Who the app and the signed-in member are, for outside services: the API base URL, the app id,
 * the session and tracking tokens (AppIdentityProvider implements it).
 */
interface IdentityProvider {
    fun getNetworkBaseUrl(): String

    fun getAppId(): String

    fun getSessionToken(): String

    fun setSessionToken(value: String)

    fun getTrackingId(): String

    fun clearSession()
}
