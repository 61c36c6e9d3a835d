/*
 * Supplies config objects: the app behavior read from the config manager's current config, and a
 * feature provider built over preference flows.
 */
package app.config.di

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.core.configuration.AppBehavior
import com.aa.swipe.core.configuration.ConfigManager
import features.PhoenixFeatureProvider

object ConfigModule {
    fun provideAppBehavior(manager: ConfigManager): AppBehavior = manager.config.appBehavior

    fun provideAppConfigRepository(appConfiguration: PreferenceFlows) =
        PhoenixFeatureProvider(appConfiguration)
}
