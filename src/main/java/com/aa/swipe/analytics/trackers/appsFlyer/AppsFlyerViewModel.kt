package com.aa.swipe.analytics.trackers.appsFlyer

import androidx.lifecycle.ViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.util.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Day-7 retention for AppsFlyer: the main screen opened on the seventh day after install sends
 * D7_RETAINED_REGISTRATION (AppsFlyer's event filter passes it), once per install.
 */
@HiltViewModel
class AppsFlyerViewModel @Inject constructor(
    private val prefs: Preferences,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    fun checkD7Retention(now: Long = System.currentTimeMillis()) {
        val installTime = prefs.installTime
        if (installTime == 0L || prefs.getBoolean(KEY_D7_SENT, false)) return
        if (TimeUnit.MILLISECONDS.toDays(now - installTime) != 7L) return
        prefs.putBoolean(KEY_D7_SENT, true)
        eventTrackingManager.track(AnalyticsEventBuilder().setEvent(AnalyticsEvent.D7_RETAINED_REGISTRATION).build())
    }

    private companion object {
        const val KEY_D7_SENT = "d7RetainedRegistrationSent"
    }
}
