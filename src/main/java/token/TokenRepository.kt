package token

import auth.AuthToken
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the session's auth token (CredentialsManager): in memory as a flow and stored in the
 * settings so it survives a restart.
 */
interface TokenRepository {
    /** The current token; null when there is none. */
    val tokenFlow: StateFlow<AuthToken?>

    /** The current token text for the Authorization header, "" when there is none. */
    fun getTag(): String

    /** Replaces the token in memory only. */
    fun saveToken(token: AuthToken)

    /** Stores the token and replaces it in memory; [sourceTag] names the caller in logs. */
    suspend fun sendToken(sourceTag: String, token: AuthToken)

    /** Removes the stored token; the flow becomes null. */
    fun clearToken()
}
