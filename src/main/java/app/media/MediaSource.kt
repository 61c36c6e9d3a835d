package app.media

import Ko.f_2
import rtn.event.AppState
import rtn.event.ConnectionState

/**
 * [MediaSource] provides state information of a connection
 *
 * [MediaSource] allows a source to be attached to it
 */
interface MediaSource {
    /**
     * Emits state changes of the connection and current connection
     */
    val states: f_2<ConnectionState>

    /**
     * Check URL if it's accessible
     */
    suspend fun isUrlReachable(url: String): Boolean?

    fun attachSource(source: AppState)
}
