package rtn.event

/**
 * Why the app closes its realtime connection.
 */
enum class AppState {
    Background,
    Logout,
    DeleteAccount,
}
