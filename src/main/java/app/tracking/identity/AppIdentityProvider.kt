/*
 * Supplies identity values to network code by reading them from the session manager, the app ID
 * provider and the network config on each call.
 */
package app.tracking.identity

import app.identity.IdentityProvider
import app.network2.NetworkConfig
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.session.manager.SessionManager

class AppIdentityProvider(
    private val sessionManager: SessionManager,
    private val appIdProvider: AppIdProvider,
    private val networkConfig: NetworkConfig,
) : IdentityProvider {
    private var sessionToken: String = ""
    private var bannerId: String =""
    private var trackingId: String = ""

    override fun getNetworkBaseUrl(): String {
        return networkConfig.host
    }

    override fun getAppId(): String {
        // Reads the app ID state's current value on each call, so a later change is picked up.
        return appIdProvider.getAppIdState().value.id
    }

    override fun getSessionToken(): String {
        return sessionToken
    }

    override fun setSessionToken(value: String){
        // Ignores the value.
    }

    override fun getTrackingId(): String {
        // The tracking ID is the access token of the session state that is current at call time.
        val state = sessionManager.state
        return state.value.accessToken
    }

    override fun clearSession(){
    }
}
