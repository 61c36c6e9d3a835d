/*
 * Three credential states: none, an anonymous access token with an empty user ID, and an
 * authenticated user ID with its token.
 */
package app.session.model

sealed class UserCredentials(
    val userId: String,
    val accessToken: String,
) {
    object EmptyCredentials : UserCredentials("", "")

    class AnonymousCredentials(accessToken: String) : UserCredentials("", accessToken)

    class AuthenticatedCredentials(
        userId: String,
        accessToken: String,
    ) : UserCredentials(userId, accessToken)
}
