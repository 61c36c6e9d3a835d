/*
 * Implements AppConfigUpdater by looking up the CONFIG_CLIENT_CONFIGURATIONS section of the given
 * AppConfigs and assigning its ad unit, performance and sensitive-data values onto the injected
 * RemoteConfigRepository. Readers of that repository see the new values once update returns.
 */
package app.config.loader

import app.logging2.AppLogger
import com.aa.swipe.main.config.domain.AppConfigs
import com.app.swipe.main.config.repo.RemoteConfigRepository

class ClientConfigUpdater(private val swipeAppConfiguration: RemoteConfigRepository) :
	AppConfigUpdater {

	/**
	 * Copies only six fields from CONFIG_CLIENT_CONFIGURATIONS, and a missing section changes
	 * nothing. sensitiveDataAttributeTypes is shared with LegacyConfigUpdater, so call order decides
	 * its value.
	 */
	override suspend fun update(appConfigs: AppConfigs) {
		val newConfig =
			appConfigs.findConfig("CONFIG_CLIENT_CONFIGURATIONS")
		// The debug log is written before the null check, so it appears even when the section is
		// absent and nothing changes.
		AppLogger.logDebug(
			"AppConfigLoader",
			"Updating current AppConfig from client configurations endpoint..."
		)
		// Inside the block the captured newConfig is read rather than it; both refer to the same
		// non-null section.
		newConfig?.let {
			swipeAppConfiguration.swiperAdUnit.value = newConfig.swiperAdUnit.value
			swipeAppConfiguration.bannerAdUnit.value = newConfig.bannerAdUnit.value
			swipeAppConfiguration.boostAdUnit.value = newConfig.boostAdUnit.value
			swipeAppConfiguration.likesPlusAdUnit.value = newConfig.likesPlusAdUnit.value
			swipeAppConfiguration.firebasePerformanceEnabled.value = newConfig.firebasePerformanceEnabled.value
			swipeAppConfiguration.sensitiveDataAttributeTypes.value = newConfig.sensitiveDataAttributeTypes.value
		}
	}
}
