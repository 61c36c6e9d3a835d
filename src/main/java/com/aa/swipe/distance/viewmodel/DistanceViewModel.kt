/*
 * Holds event LiveData for a distance interstitial: a command stream starting at NONE and a state
 * stream starting at DEFAULT, each exposed read-only. Dismissing emits DISMISS_DIALOG and can
 * first log a dismiss-tap analytics event.
 */
package com.aa.swipe.distance.viewmodel

import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.Preferences
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.setLiveDataValue
import distancetoast.InterstitialEvent as DistanceCommand
import distancemodel.DistanceState
import livedata.MutableEventLiveData

class DistanceViewModel(
        private val prefs: Preferences,
        private val userIdProvider: UserIdProvider,
        private val eventTrackingManager: EventTrackingManager
) : ViewModel() {
    /**
     * Writes go through the private mutable fields; observers only get the LiveData types.
     */
    private val mDistanceInterstitialCommand = MutableEventLiveData(DistanceCommand.NONE)
    val distanceInterstitialCommand: LiveData<DistanceCommand> = mDistanceInterstitialCommand
    private val mDistanceInterstitialState = MutableEventLiveData(DistanceState.DEFAULT)
    val distanceInterstitialState: LiveData<DistanceState> = mDistanceInterstitialState

    /**
     * With false, the command is still emitted but no event is logged.
     */
    fun dismissInterstitial(trackAnalyticsEvent: Boolean) {
        if (trackAnalyticsEvent) {
            trackEvent(AnalyticsEvent.SEARCH_DISTANCE_DISMISSED_TAPPED)
        }
        mDistanceInterstitialCommand.setLiveDataValue(DistanceCommand.DISMISS_DIALOG)
    }

    fun trackEvent(eventType: AnalyticsEvent?) {
        // The event carries the signed-in user's id; no event type, nothing to track.
        eventType?.let { AnalyticsTracker.trackUserEvent(null, it, userIdProvider.getUserId()) }
    }
}
