package app.auth.factory

import app.network.auth2.AuthApi
import app.network2.NetworkConfig
import com.aa.swipe.auth.sms.domain.AuthSmsService
import com.aa.swipe.auth.sms.domain.SessionAuthUseCaseImpl
import com.aa.swipe.session.manager.SessionManager

/**
 * Factory for creating authentication-related SMS services
 */
class AuthSmsFactory {
    
    /**
     * Create an AuthSmsService instance with the given dependencies
     */
    fun createAuthSmsService(
        authRepo: AuthApi,
        networkConfig: NetworkConfig,
        sessionManager: SessionManager
    ): AuthSmsService = SessionAuthUseCaseImpl(authRepo, networkConfig, sessionManager)
}
