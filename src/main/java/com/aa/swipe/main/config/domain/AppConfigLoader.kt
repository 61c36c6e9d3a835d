/*
 * Chooses how app config is obtained: it asks the selector for a state string, then calls the
 * matching repository method for a cached, anonymous or SSL load.
 */
package com.aa.swipe.main.config.domain

import com.app.swipe.main.PreferenceFlows
import com.app.swipe.main.config.repo.AppConfigRepository
import app.logging2.AppLogger

class AppConfigLoader(
    override val type: String,
    private val reducer: AppConfigSourceSelector,
    private val appConfigRepository: AppConfigRepository
) : AppConfigSource {

    override suspend fun loadAppConfig(): PreferenceFlows? {
        // resolveSource is called once per load, so the logged state and the branch taken always
        // agree.
        val state = reducer.resolveSource()
        AppLogger.logInfo("AppConfigLoader", "Current App State for $type: $state.")
        // The repository's result is returned unchanged, including null; an unrecognised state
        // throws instead of falling back to another source.
        when (state) {
            "KEEP_CACHE" -> {
                return appConfigRepository.loadCachedConfigAsync()
            }

            "DOWNLOAD_ANON" -> {
                return appConfigRepository.loadAnonConfig()
            }

            "DOWNLOAD_SSL" -> {
                return appConfigRepository.loadSslConfig()
            }

            else -> throw IllegalStateException("Unknown AppConfigDownloadState: $state.")
        }
    }
}
