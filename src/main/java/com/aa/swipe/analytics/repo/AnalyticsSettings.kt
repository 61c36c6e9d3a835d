/*
 * Answers analytics settings questions: whether batching is enabled (from the config manager), the
 * maximum batch size (from the current value of a preference flow), and whether the app is in the
 * foreground.
 */
package com.aa.swipe.analytics.repo

import android.content.Context
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.configuration.ConfigManager
import com.app.swipe.main.PreferenceFlows

class AnalyticsSettings(
    private val context: Context,
    private val appConfiguration: PreferenceFlows,
    private val configManager: ConfigManager
) : AnalyticsRepository {

    override fun isAnalyticsEnabled(): Boolean = configManager.config.appBehavior.analyticsBatchingEnabled

    override fun getBatchSize(): Int = appConfiguration.analyticsMaxBatchSize.value

    override fun isInForeground(): Boolean {
        // Any context that is not a SwipeApplication yields false, so the app is then reported as
        // not in the foreground.
        return (context as? SwipeApplication)?.isActivityInForeground() ?: false
    }
}
