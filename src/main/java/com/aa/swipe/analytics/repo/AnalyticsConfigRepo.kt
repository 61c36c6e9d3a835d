package com.aa.swipe.analytics.repo

/**
 * The analytics settings the trackers and workers read.
 */
class AnalyticsConfigRepo(private val dataSource: AnalyticsRepository) {

    fun isAnalyticsEnabled(): Boolean = dataSource.isAnalyticsEnabled()

    /** How many events make one batch to send. */
    fun getMaxBatchCount(): Int = dataSource.getBatchSize()

    fun isInForeground(): Boolean = dataSource.isInForeground()
}
