package com.app.swipe.main.config.repo

import com.app.swipe.main.PreferenceFlows

/**
 * One source of app configuration (feature config, client configuration, user settings...): it
 * downloads the config anonymously or signed in, keeps the last download in the settings, and
 * reports where the cached copy came from, when it was saved and how long it stays fresh.
 */
interface AppConfigRepository {
    suspend fun loadSslConfig(): PreferenceFlows?

    suspend fun loadAnonConfig(): PreferenceFlows?

    suspend fun loadCachedConfigAsync(): PreferenceFlows?

    /** SOURCE_NONE, SOURCE_ANON or SOURCE_SSL: how the cached config was downloaded. */
    suspend fun getSavedSourceAsync(): String

    /** When the cached config was saved (millis), -1 when never. */
    suspend fun getAnonTimestampAsync(): Long

    /** How long the cached config stays fresh (millis). */
    suspend fun getSslTimestampAsync(): Long?

    /** The app version that saved the cached config. */
    suspend fun getLastSavedVersion(): String

    /** Drops the cached config, so the next load downloads it. */
    suspend fun clearCache()
}
