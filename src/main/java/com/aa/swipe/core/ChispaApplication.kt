/*
 * Sets up the application: the configuration hook initializes the global ConfigManager with
 * default configuration and nav menu options, and onCreate removes live-stream workers.
 */
package com.aa.swipe.core

import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.core.configuration.DefaultAppConfiguration
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.cards.LiveStreamWorkerCleaner
import javax.inject.Inject

class ChispaApplication : InjectableApplication() {
    @Inject lateinit var removeLiveStreamWorkers: LiveStreamWorkerCleaner

    override fun configureConfiguration() {
        ConfigManager.getInstance().init(
            DefaultAppConfiguration(),
            DefaultNavMenuOptions(),
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The lateinit field must already be injected here, or reading it throws.
        removeLiveStreamWorkers.removeLiveStreamWorkers()
    }
}
