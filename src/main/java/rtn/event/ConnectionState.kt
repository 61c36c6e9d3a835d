/*
 * Closed set of connection states; only Open sets isOpen true, and only Open can carry an event
 * message.
 */
package rtn.event

sealed class ConnectionState(
    val isOpen: Boolean, val message: RtnEvent? = null
) {
    class Open(message: RtnEvent?) : ConnectionState(true, message)
    class Rejected(val reason: String) : ConnectionState(false)
    object Closed : ConnectionState(false)
    class Error(val t: Throwable, val reason: String) : ConnectionState(false)
}
