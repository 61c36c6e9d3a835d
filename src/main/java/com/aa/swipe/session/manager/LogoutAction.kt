package com.aa.swipe.session.manager

import app.logging2.AppLogger
import kotlinx.coroutines.CoroutineScope

/**
 * The step that ends the previous session, run (and awaited) before a login is stored and when a
 * user logs out. The session's own credentials are cleared by [SessionManager.logout] itself.
 */
class LogoutAction(private val sessionManager: SessionManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.logInfo("SessionManager", "Ending session; logged in: ${sessionManager.isLoggedIn()}")
    }
}
