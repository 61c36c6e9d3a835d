package com.aa.swipe.api.config

/**
 * The app's remote configuration (Firebase remote config through RemoteConfigRepository).
 */
interface ApiConfig {
    /** Fetches and activates the remote values unless the last fetch is recent; true when fresh values are active. */
    suspend fun isRemoteConfigFresh(): Boolean

    /** The active value of [id] (empty when the key has no value). */
    suspend fun getConfigString(id: String): String
}
