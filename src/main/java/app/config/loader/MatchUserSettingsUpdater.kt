package app.config.loader

import app.logging2.AppLogger
import com.aa.swipe.main.config.domain.AppConfigs
import com.app.swipe.main.config.repo.RemoteConfigRepository

class MatchUserSettingsUpdater(private val swipeAppConfiguration: RemoteConfigRepository) :
	AppConfigUpdater {

	/**
	 * Copies five fields from CONFIG_MATCH_USER_SETTINGS. If the section is absent, only the log
	 * runs, at info level rather than the debug level the other updaters use.
	 */
	override suspend fun update(appConfigs: AppConfigs) {
		val newConfig =
			appConfigs.findConfig("CONFIG_MATCH_USER_SETTINGS")
		AppLogger.logInfo(
			"AppConfigLoader",
			"Updating current AppConfig from MatchUserSettings endpoint..."
		)
		newConfig?.let {
			swipeAppConfiguration.isFeature74.value = newConfig.isFeature74.value
			swipeAppConfiguration.isFeature22.value = newConfig.isFeature22.value
			swipeAppConfiguration.status.value = newConfig.status.value
			swipeAppConfiguration.limit28.value = newConfig.limit28.value
			swipeAppConfiguration.isFeature12.value = newConfig.isFeature12.value
		}
	}
}
