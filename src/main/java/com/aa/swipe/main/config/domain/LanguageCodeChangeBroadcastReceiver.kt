/*
 * Reacts to system locale changes by running two config use cases on the app scope: the reset one
 * first, then the load one. The three lateinit fields must be assigned before a locale intent
 * arrives, or reading them throws.
 */
package com.aa.swipe.main.config.domain

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import scope.ScopeManager

internal class LanguageCodeChangeBroadcastReceiver : InjectingBroadcastReceiver() {
    lateinit var loadConfigLoader: AppConfigUseCase
    lateinit var resetConfigLoader: AppConfigUseCase
    lateinit var scope: ScopeManager

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
            AppLogger.logDebug("SwipeApplication", "Invalidating app configuration cache due to locale change.")
            // Both calls run in one coroutine, so the load starts only after the reset returns.
            scope.appScope.launch {
                // first reset saved so that we can fetch a new config
                resetConfigLoader.loadAppConfigs()
                // then load the new config
                loadConfigLoader.loadAppConfigs()
            }
        }
    }
}
