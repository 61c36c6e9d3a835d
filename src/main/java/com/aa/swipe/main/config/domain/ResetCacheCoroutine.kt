package com.aa.swipe.main.config.domain

import app.logging2.AppLogger

/**
 * Resets the saved configuration of every app config repository, then emits `false`
 * to the app configuration's loaded state.
 */
internal class ResetCacheCoroutine(
    private val configCacheManager: ConfigCacheManager
) {

    suspend fun run() {
        configCacheManager.appConfigRepositories.forEach {
            // A failing repository is logged and skipped, so the rest are still reset.
            val result = runCatching { it.clearCache() }
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                    ?: Exception("Error resetting cache for ${it.javaClass.simpleName}.")
                AppLogger.logError("AppConfigLoader", error, error.message.orEmpty())
            }
        }
        // Emitted even when some resets failed.
        configCacheManager.appConfiguration.loaded
            .emit(false)
    }
}
