package com.elvodex.util

import com.aa.swipe.analytics.domain.EventTrackingManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import scope.ScopeManager

/**
 * Entry point through which code outside injection (AnalyticsTracker) reaches the app's event
 * tracking and coroutine scopes.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface RetrofitModule {
    fun eventTrackingManager(): EventTrackingManager

    fun scopeManager(): ScopeManager
}
