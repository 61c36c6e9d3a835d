/*
 * Turns a logout callback into an API-initiated session logout, passing the message through.
 */
package app.logout

import app.session.model.LogoutEvent
import com.aa.swipe.session.manager.SessionManager
import javax.inject.Provider

class SessionLogoutListener(
    private val sessionManager: Provider<SessionManager>,
) : LogoutListener {
    override fun onLogout(message: String?) {
        // The session manager is fetched from the provider on each call, not at construction.
        sessionManager.get().logout(LogoutEvent.ApiLogout(message))
    }
}
