/*
 * Exposes the analytics tracking manager and config repository to code that depends on them.
 */
package app.analytics.di

import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo

interface AnalyticsDependencies {
    fun getTracker(): EventTrackingManager

    fun getConfigRepo(): AnalyticsConfigRepo
}
