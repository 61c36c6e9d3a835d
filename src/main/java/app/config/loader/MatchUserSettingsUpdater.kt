/*
 * Applies the CONFIG_MATCH_USER_SETTINGS section of AppConfigs to the shared
 * RemoteConfigRepository, copying five per-user values such as ad display and profile visibility.
 * A missing section leaves every current value untouched.
 */
package app.config.loader

import app.logging2.AppLogger
import com.aa.swipe.main.config.domain.AppConfigs
import com.app.swipe.main.config.repo.RemoteConfigRepository

class MatchUserSettingsUpdater(private val swipeAppConfiguration: RemoteConfigRepository) :
	AppConfigUpdater {

	override suspend fun update(appConfigs: AppConfigs) {
		val newConfig =
			appConfigs.findConfig("CONFIG_MATCH_USER_SETTINGS")
		// Unlike the other updaters this logs at info level, and it logs before the null check, so
		// the message appears even when nothing is written.
		AppLogger.logInfo(
			"AppConfigLoader",
			"Updating current AppConfig from MatchUserSettings endpoint..."
		)
		newConfig?.let {
			swipeAppConfiguration.displayAds.value = newConfig.displayAds.value
			swipeAppConfiguration.optInForSpotlight.value = newConfig.optInForSpotlight.value
			swipeAppConfiguration.profileVisibility.value = newConfig.profileVisibility.value
			swipeAppConfiguration.timeZoneOffsetMinutes.value = newConfig.timeZoneOffsetMinutes.value
			swipeAppConfiguration.optinForPartnerCrossSell.value = newConfig.optinForPartnerCrossSell.value
		}
	}
}
