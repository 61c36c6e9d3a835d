package token

import Ko.O_2
import auth.AuthToken

interface TokenRepository {
    suspend fun sendToken(sourceTag: String, token: AuthToken)
    fun getTag(): String
    /**
     * The emitted token is nullable, so collectors must handle the no-token case.
     */
    fun getTokenFlow(): O_2<AuthToken?>
    fun saveToken(token: AuthToken)
    fun clearToken()
}
