/*
 * Exposes the settings manager and swipe-count ads manager to consumers.
 */
package app.settings.factory

import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.database.settings.manager.SettingsManager

interface SettingsComponent{
    val settingsManager: SettingsManager
    val adsManager: SwipeCountManager
}
