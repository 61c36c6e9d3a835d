/*
 * Turns the interstitial's two taps into an analytics event followed by a command; the state never
 * leaves Default.
 */
package com.aa.swipe.capturecurrentlyinto.vm.interstitial

import analytics.AnalyticsEvent
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturecurrentlyinto.model.interstitial.DordaRiaInterstitialAction
import com.aa.swipe.capturecurrentlyinto.model.interstitial.DordaRiaInterstitialCommand
import com.aa.swipe.capturecurrentlyinto.model.interstitial.DordaRiaInterstitialState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * The "currently into" interstitial: each button is tracked, then its command closes the screen
 * (and, for Add to profile, opens the picker).
 */
class DordaRiaInterstitialViewModel(
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<DordaRiaInterstitialState>(DordaRiaInterstitialState.Default) {

    /**
     * Matches by equality against the two singleton actions and ignores any other action. Each
     * event is tracked before its command is dispatched, so it is sent even though the fragment
     * then pops the screen.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            DordaRiaInterstitialAction.AddToProfileTapped -> {
                eventTrackingManager.trackEventName(AnalyticsEvent.CURRENTLY_INTO_INTERSTITIAL_ADD_TO_PROFILE_TAPPED.name)
                // The fragment pops itself and asks the activity's swiper view model to open the
                // picker.
                dispatchCommand(DordaRiaInterstitialCommand.AddToProfile)
            }
            DordaRiaInterstitialAction.MaybeLaterTapped -> {
                eventTrackingManager.trackEventName(AnalyticsEvent.CURRENTLY_INTO_INTERSTITIAL_MAYBE_LATER_TAPPED.name)
                dispatchCommand(DordaRiaInterstitialCommand.Dismiss)
            }
            else -> Unit
        }
    }
}
