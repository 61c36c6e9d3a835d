/*
 * Builds a new AuthApi around the given AuthService on every call.
 */
package app.di.network3

import app.network.auth2.AuthApi
import com.aa.swipe.network.domains.auth.service.AuthService

object AuthRepositoryFactory {
    fun createAuthRepository(service: AuthService): AuthApi =
        AuthApi(service)
}
