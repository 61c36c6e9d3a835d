package app.config.loader

import app.logging2.AppLogger
import com.aa.swipe.main.config.domain.AppConfigs
import com.app.swipe.main.config.repo.RemoteConfigRepository

class ClientConfigUpdater(private val swipeAppConfiguration: RemoteConfigRepository) :
	AppConfigUpdater {

	/**
	 * Copies only six fields from CONFIG_CLIENT_CONFIGURATIONS, and a missing section changes
	 * nothing. itemList is shared with LegacyConfigUpdater, so call order decides its value.
	 */
	override suspend fun update(appConfigs: AppConfigs) {
		val newConfig =
			appConfigs.findConfig("CONFIG_CLIENT_CONFIGURATIONS")
		AppLogger.logDebug(
			"AppConfigLoader",
			"Updating current AppConfig from client configurations endpoint..."
		)
		newConfig?.let {
			swipeAppConfiguration.label4.value = newConfig.label4.value
			swipeAppConfiguration.isFeature43.value = newConfig.isFeature43.value
			swipeAppConfiguration.label5.value = newConfig.label5.value
			swipeAppConfiguration.label1.value = newConfig.label1.value
			swipeAppConfiguration.isFeature55.value = newConfig.isFeature55.value
			swipeAppConfiguration.itemList.value = newConfig.itemList.value
		}
	}
}
