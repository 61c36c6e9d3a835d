/*
 * Contract for suspending steps that apply fetched AppConfigs to shared state.
 */
package app.config.loader

import com.aa.swipe.main.config.domain.AppConfigs

interface AppConfigUpdater {
	suspend fun update(appConfigs: AppConfigs)
}
