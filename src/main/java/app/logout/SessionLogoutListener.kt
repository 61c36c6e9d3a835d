package app.logout

import app.session.model.LogoutEvent
import com.aa.swipe.session.manager.SessionManager

class SessionLogoutListener(
    private val sessionManager: Bo.a_2<SessionManager>,
) : LogoutListener {
    override fun onLogout(message: String?) {
        // get() runs at logout time, not when the listener is constructed.
        sessionManager.get().logout(LogoutEvent.ApiLogout(message))
    }
}
