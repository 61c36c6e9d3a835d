/*
 * Contract for holding an auth token, exposing it as observable state, clearing it and sending it
 * under a source tag.
 */
package token

import auth.AuthToken
import kotlinx.coroutines.flow.StateFlow

interface TokenRepository {
    suspend fun sendToken(sourceTag: String, token: AuthToken)
    fun getTag(): String
    val tokenFlow: StateFlow<AuthToken?>
    fun saveToken(token: AuthToken)
    fun clearToken()
}
