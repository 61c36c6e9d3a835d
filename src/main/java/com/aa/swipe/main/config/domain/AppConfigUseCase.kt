package com.aa.swipe.main.config.domain

/**
 * Loads the app configuration (DefaultAppConfigLoader) or resets it (ConfigCacheManager).
 */
interface AppConfigUseCase {
    suspend fun loadAppConfigs()

    suspend fun execute() = loadAppConfigs()

    suspend operator fun invoke() = loadAppConfigs()
}
