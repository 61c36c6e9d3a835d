/*
 * Drives the distance interstitial by pushing commands into an ObservableValue exposed as
 * LiveData, and logs analytics for it. dismissInterstitial turns off the preference that shows the
 * interstitial and then records a SCREEN_VIEWED event through the injected client. dismissDialog
 * sends a dismiss-tapped event through the static Analytics helper and then pushes DISMISS_DIALOG.
 * Both logging paths read the fragment name from AppConfigHolder.config with !!, so a null name
 * throws before anything is logged.
 */
package com.aa.swipe.distance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.aa.common.distance.interstitial.DistanceInterstitialCommand
import com.aa.common.distance.interstitial.DistanceInterstitialState
import com.aa.common.util.Analytics
import com.aa.common.util.AnalyticsSession
import com.aa.common.util.LiveDataUtils
import com.aa.common.util.UserPreferences
import com.aa.common.analytics.AnalyticsClient
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.common.analytics.event.AnalyticsKeys
import com.aa.common.livedata.ObservableValue
import com.aa.common.config.app.AppConfigHolder
import java.util.HashMap

class DistanceInterstitialViewModel(private val prefs:UserPreferences, private val eventTrackingManager:AnalyticsClient):ViewModel() {

    private val mDistanceInterstitialCommand = ObservableValue(DistanceInterstitialCommand.NONE)
    val distanceInterstitialCommand:LiveData<DistanceInterstitialCommand>
        get()=mDistanceInterstitialCommand

    private val mDistanceInterstitialState = ObservableValue(DistanceInterstitialState.DEFAULT)
    private val distanceInterstitialState:LiveData<DistanceInterstitialState>
        get()=mDistanceInterstitialState



    fun dismissInterstitial(){
        clearInterstitialFlag()
        logScreenViewed()
    }

    fun clearInterstitialFlag(){
        prefs.setShowDistanceInterstitial(false)
    }

    /**
     * Pass false to close without an analytics event; with the default, a null fragment name
     * throws before the command changes.
     */
    fun dismissDialog(shouldIncludeAnalytics:Boolean = true){
        if(shouldIncludeAnalytics)
            logInterstitialEvent(AnalyticsEvent.SEARCH_DISTANCE_DISMISSED_TAPPED)

        LiveDataUtils.update(mDistanceInterstitialCommand, DistanceInterstitialCommand.DISMISS_DIALOG)
    }

    fun logInterstitialEvent(event:AnalyticsEvent){
        val currentFragment = AppConfigHolder.config.distanceInterstitialFragmentName!!
        Analytics.logEvent(currentFragment, event)
    }

    /**
     * The fragment name fills both SCREEN_ID and ORIGIN, and the user id comes from
     * AnalyticsSession rather than the preferences.
     */
    fun logScreenViewed(){
        val map = HashMap<String,String>()
        map[AnalyticsKeys.USER_ID] = AnalyticsSession.getUserId()
        map[AnalyticsKeys.SCREEN_ID] = AppConfigHolder.config.distanceInterstitialFragmentName!!
        map[AnalyticsKeys.ORIGIN] = AppConfigHolder.config.distanceInterstitialFragmentName!!

        eventTrackingManager.track(
            AnalyticsEventBuilder().setEvent(
                AnalyticsEvent.SCREEN_VIEWED).setProperties(map).build())
    }


}
