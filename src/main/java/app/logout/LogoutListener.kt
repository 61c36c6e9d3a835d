/*
 * Callback that logs the user out, with an optional message that may be null.
 */
package app.logout

interface LogoutListener {
    fun onLogout(message: String?)
}
