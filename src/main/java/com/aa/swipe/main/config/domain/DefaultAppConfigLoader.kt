/*
 * Gathers configuration from each source into one AppConfigs keyed by source type, then hands that
 * set to every updater in list order. It then emits true on the repository's loaded flow, so
 * observers only see completion after all updaters have run.
 */
package com.aa.swipe.main.config.domain

import app.config.loader.AppConfigUpdater
import com.app.swipe.main.config.repo.RemoteConfigRepository
import app.logging2.AppLogger

internal class DefaultAppConfigLoader(
    private val appConfigSources: List<AppConfigSource>,
    private val appConfigItems: List<AppConfigUpdater>,
    private val appConfiguration: RemoteConfigRepository,
) : AppConfigUseCase {

    override suspend fun loadAppConfigs() {
        AppLogger.logWarning(TAG, "Starting process to Load App Config...")

        AppLogger.logDebug(TAG, "Collecting App Configs...")
        val appConfigs = AppConfigs()

        // A source that returns null adds no entry, so updaters only see the types that actually
        // loaded.
        appConfigSources.forEach { source ->
            source.loadAppConfig()?.let {
                appConfigs.put(source.type, it)
            }
        }

        AppLogger.logDebug(TAG, "Merging App Configs into one...")

        appConfigItems.forEach { appConfigItem ->
            appConfigItem.update(appConfigs)
        }

        appConfiguration.loaded
            .emit(true)
        AppLogger.logWarning(TAG, "AppConfig update Finished.")
    }

    companion object {
        private const val TAG = "AppConfigLoader"
    }
}
