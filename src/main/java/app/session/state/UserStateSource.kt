package app.session.state

/**
 * Abstraction for retrieving user state information
 */
interface UserStateSource {
    /**
     * Returns null when there is no token, so callers must handle that case.
     */
    suspend fun getToken(): String?
    suspend fun isVerified(): Boolean
    suspend fun isPremium(): Boolean
    suspend fun isEnabled(): Boolean
    suspend fun getProfile(): AppBrand?
}
