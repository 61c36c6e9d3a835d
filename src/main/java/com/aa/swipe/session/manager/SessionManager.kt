/*
 * Keeps one observable credentials state built from a user id and access token, and coordinates
 * login, logout, refresh and token updates with the id provider, token repository, preferences and
 * config use cases. The state is seeded from the current flow values, then restoreSession rebuilds
 * it in the background. Login and logout both wait for LogoutAction to finish before storing or
 * clearing credentials. Most updates go through emitSessionState, which skips unchanged pairs and
 * classifies the pair with createState.
 */
package com.aa.swipe.session.manager

import javax.inject.Provider
import kotlinx.coroutines.supervisorScope
import auth.AuthToken
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.id.fetch
import com.elvodex.util.Preferences as AppPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import scope.ScopeManager
import app.session.model.LogoutEvent
import app.session.model.UserCredentials
import token.TokenRepository

/**
 * SessionManager — handles app-wide session lifecycle (login, logout, refresh)
 * using the io scope of [scopeManager] for background operations.
 */
class SessionManager(
    private val prefs: AppPreferences,
    private val userIdProvider: UserIdProvider,
    private val credentialsManager: TokenRepository,
    private val scopeManager: ScopeManager,
    private val updateConfigurationSettings: Provider<ConfigSyncRepository>,
    private val resetAppConfig: Provider<AppConfigUseCase>,
    private val loadAppConfig: Provider<AppConfigUseCase>,
    private val eventTrackingManager: EventTrackingManager,
) {
    /**
     * Seeded from the flows' current values without waiting. A blank token gives EmptyCredentials
     * whatever the id is.
     */
    private val _sessionState = MutableStateFlow(
        createState(
            userId = userIdProvider.userIdFlow.value.id,
            accessToken = credentialsManager.tokenFlow.value?.token.orEmpty()
        )
    )

    // Publicly exposed state
    val state: StateFlow<UserCredentials> = _sessionState.asStateFlow()
    /**
     * Job of the running logout, checked so that overlapping logout calls are ignored.
     */
    private var logoutJob: Job? = null

    init {
        // Runs after the property initializers above, so _sessionState already exists when
        // restoreSession reads it.
        restoreSession()
    }

    /* ────────────────────────────── Events ────────────────────────────── */

    /**
     * Emit a new login session and persist credentials.
     * Waits for the job from [launchLogoutJob] first and reloads the app config afterwards.
     */
    suspend fun login(userId: String, accessToken: String) {
        // Suspends until LogoutAction completes, so the previous session's cleanup cannot run
        // after the new credentials are stored.
        launchLogoutJob().join()
        userIdProvider.updateUserId(userId)
        credentialsManager.sendToken("$TAG.login", AuthToken(accessToken))
        emitSessionState(userId = userId, accessToken = accessToken)
        // Config is reset before it is loaded, and each use case instance is obtained from its
        // Provider at call time.
        resetAppConfig.get().execute()
        loadAppConfig.get().execute()
        updateConfigurationSettings.get().refreshConfig(true)
    }

    fun isLoggedIn(): Boolean {
        return  _sessionState.value is UserCredentials.AuthenticatedCredentials
    }
    /**
     * Logout and clear all user credentials and properties.
     */
    fun logout(source: LogoutEvent) {
        // Only authenticated sessions log out. Anonymous or empty states return without any work.
        if (_sessionState.value !is UserCredentials.AuthenticatedCredentials) return

        // A second call while cleanup is still running does nothing.
        if (logoutJob?.isActive == true) return
        // Cleared synchronously, so isLoggedIn is false at once and later calls stop at the first
        // guard.
        _sessionState.value = UserCredentials.EmptyCredentials
        logoutJob = scopeManager.io.launch {
            // Fire event
            source.buildEvent()?.also { eventTrackingManager.trackEvent(it) }
            // LogoutAction finishes before the logged-in flag, token and user id are cleared.
            launchLogoutJob().join()
            prefs.setLoggedIn(false)
            credentialsManager.clearToken()
            userIdProvider.clear()
            resetAppConfig.get().execute()
        }
    }

    /**
     * Refresh an authenticated user session.
     */
    suspend fun refreshSession(userId: String, accessToken: String) {
        // Unlike login, this runs no LogoutAction and reloads no config.
        userIdProvider.updateUserId(userId)
        credentialsManager.sendToken("$TAG.refresh", AuthToken(accessToken))
        emitSessionState(userId, accessToken)
    }

    /**
     * Updates the access token of the currently logged-in user.
     */
    suspend fun updateAccessToken(accessToken: String) {
        credentialsManager.saveToken(AuthToken(accessToken))
        // Passes an empty user id, so a non-blank token yields AnonymousCredentials. For example,
        // Authenticated("u1","a") followed by updateAccessToken("b") becomes Anonymous("b").
        emitSessionState(userId = "", accessToken = accessToken)
    }

    /**
     * Emits the given [userId] and [accessToken] into [_sessionState] only if changed.
     */
    suspend fun emitSessionState(userId: String, accessToken: String) {
        val current = _sessionState.value
        // Identical id and token pairs are dropped, so subscribers see no repeated state.
        if (current.userId == userId && current.accessToken == accessToken) return

        val stateVal = createState(userId, accessToken)
        _sessionState.emit(stateVal)
    }

    /* ────────────────────────────── Internals ────────────────────────────── */

    // Runs [LogoutAction] on the io scope and returns its job.
    private fun launchLogoutJob() = scopeManager.io.launch {
        // LogoutAction is passed as the block, so a failing child inside it does not cancel its
        // siblings.
        supervisorScope(LogoutAction(this@SessionManager))
    }

    fun restoreSession() {
        scopeManager.scope.launch {
            // Skips the restore if a login has already produced an authenticated state.
            if (_sessionState.value is UserCredentials.AuthenticatedCredentials) return@launch
            val userId = fetch(userIdProvider.userIdFlow).id
            val token = credentialsManager.tokenFlow.value?.token.orEmpty()
            emitSessionState(userId, token)
        }
    }

    companion object {
        private const val TAG = "SessionManager"

        /**
         * Builds the session state from the given credentials.
         */
        private fun createState(userId: String, accessToken: String): UserCredentials =
            when {
                // A blank token wins over the id: ("u1","") gives Empty, ("","t") gives
                // Anonymous("t"), and ("u1","t") gives Authenticated.
                accessToken.isBlank() -> UserCredentials.EmptyCredentials
                userId.isBlank() -> UserCredentials.AnonymousCredentials(accessToken)
                else -> UserCredentials.AuthenticatedCredentials(userId, accessToken)
            }
    }
}
