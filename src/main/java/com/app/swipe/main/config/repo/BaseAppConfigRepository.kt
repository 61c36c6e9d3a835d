/*
 * Implements the repository's config operations on a settings store. Subclasses supply the storage
 * keys, the network fetch and the JSON parsing. This class saves the source and time of each fetch
 * that returns a config. Reads fall back to defaults when a setting is missing.
 */
package com.app.swipe.main.config.repo

import com.aa.swipe.database.settings.manager.SettingsManager
import com.app.swipe.main.PreferenceFlows
import com.squareup.moshi.Moshi
import app.logging2.AppLogger

abstract class BaseAppConfigRepository(
    val moshi: Moshi,
    val settings: SettingsManager
) : AppConfigRepository {

    override suspend fun loadSslConfig() = fetchSslConfig()

    override suspend fun loadAnonConfig() = fetchAnonConfig()

    override suspend fun loadCachedConfigAsync() = loadCachedConfig()

    override suspend fun getSavedSourceAsync() = getSavedSource()

    override suspend fun getAnonTimestampAsync() = getAnonTimestamp()

    override suspend fun getSslTimestampAsync() = getSslTimestamp()

    /**
     * A missing setting gives an empty string. A type 1 or 2 value that is not numeric makes
     * parseLong or parseInt throw NumberFormatException.
     */
    final override suspend fun getLastSavedVersion(): String {
        val setting = settings.getSetting(LAST_SAVED_APP_VERSION_KEY) ?: return ""
        // The stored value is converted by its declared type; only a plain string value is returned.
        val value: Any? = when (setting.type) {
            0 -> java.lang.Boolean.parseBoolean(setting.value)
            1 -> java.lang.Long.parseLong(setting.value)
            2 -> Integer.parseInt(setting.value)
            else -> setting.value
        }
        // A value stored as type 1 with text 42 becomes Long 42 and fails the cast, giving an
        // empty string.
        return value as? String ?: ""
    }

    abstract val sourceKey: String

    abstract val cachedConfigKey: String

    abstract val anonTimestampKey: String

    abstract val sslTimestampKey: String

    /**
     * Both download paths call this. A null result skips every bookkeeping save that follows.
     */
    abstract suspend fun fetchConfig(): PreferenceFlows?

    abstract fun parseConfig(json: String): PreferenceFlows?

    private suspend fun fetchAnonConfig() = fetchConfig()?.also {

        AppLogger.logInfo("AppConfigLoader", "${this::class.simpleName} timestamps anonymous request")
        settings.saveSetting(sourceKey, "SOURCE_ANON")
        settings.saveSetting(anonTimestampKey, System.currentTimeMillis())
    }

    /**
     * A missing setting and a parse that throws both yield null.
     */
    private suspend fun loadCachedConfig() = settings.findSetting(cachedConfigKey)?.value?.let { config ->
        runCatching { parseConfig(config) }.getOrNull()
    }

    private suspend fun getSavedSource() = settings.getSetting(sourceKey)?.value ?: "SOURCE_NONE"

    /**
     * With no stored value this returns DEFAULT_MILLIS (-1); non-numeric text makes toLong throw.
     */
    private suspend fun getAnonTimestamp() = settings.getSetting(anonTimestampKey)?.value?.toLong() ?: DEFAULT_MILLIS

    private suspend fun fetchSslConfig() = fetchConfig()?.also {

        AppLogger.logInfo("AppConfigLoader", "${this::class.simpleName} timestamps ssl request")
        settings.saveSetting(sourceKey, "SOURCE_SSL")
        settings.saveSetting(anonTimestampKey, System.currentTimeMillis())
        settings.saveSetting(LAST_SAVED_APP_VERSION_KEY, "11.14.0")
    }

    private suspend fun getSslTimestamp(): Long {
        return settings.getSetting(sslTimestampKey)?.value?.toLong() ?: DEFAULT_MILLIS
    }

    companion object {

        /**
         * Returned by both timestamp getters when nothing has been stored.
         */
        const val DEFAULT_MILLIS = -1L

        private const val LAST_SAVED_APP_VERSION_KEY = "LAST_SAVED_APP_VERSION_KEY"
    }
}
