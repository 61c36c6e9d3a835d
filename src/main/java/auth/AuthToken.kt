/*
 * Holds one auth token string as an immutable value.
 */
package auth

data class AuthToken(val token: String)
