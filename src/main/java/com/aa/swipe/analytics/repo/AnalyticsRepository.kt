package com.aa.swipe.analytics.repo

/**
 * Where the analytics settings come from: the app configuration and the app's state.
 */
interface AnalyticsRepository {
    fun isAnalyticsEnabled(): Boolean

    fun getBatchSize(): Int

    fun isInForeground(): Boolean
}
