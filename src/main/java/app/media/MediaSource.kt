package app.media

import kotlinx.coroutines.flow.StateFlow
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
    val states: StateFlow<ConnectionState>

    /**
     * Check URL if it's accessible
     */
    suspend fun isUrlReachable(url: String): Boolean?

    fun attachSource(source: AppState)
}
