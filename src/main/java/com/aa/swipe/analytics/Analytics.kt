package com.aa.swipe.analytics

import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.SwipeApplication
import com.elvodex.util.RetrofitModule
import dagger.hilt.android.EntryPointAccessors
import event.AnalyticsEvent

/**
 * The app's event tracking for code that has no EventTrackingManager injected: [track] hands an
 * event to every tracker, as EventTrackingManager.track does. The manager is taken from the
 * application's graph on first use.
 */
class Analytics private constructor(private val eventTrackingManager: EventTrackingManager) {

    fun track(event: AnalyticsEvent?) = eventTrackingManager.track(event)

    companion object {
        @Volatile
        private var instance: Analytics? = null

        @JvmStatic
        fun getInstance(): Analytics =
            instance ?: synchronized(this) {
                instance ?: Analytics(
                    EntryPointAccessors.fromApplication(SwipeApplication.getInstance(), RetrofitModule::class.java)
                        .eventTrackingManager()
                ).also { instance = it }
            }
    }
}
