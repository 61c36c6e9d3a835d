/*
 * Starts in the default state and, as soon as it is built, dismisses the spotlight badge and
 * records a displayed event. Both happen once for each view model instance, not each time the view
 * is recreated. Its only action, CtaClicked, records a click event and then dispatches
 * GoToSpotlight so the fragment can navigate.
 */
package com.aa.swipe.spotlight.interstitial.viewmodel

import analytics.AnalyticsEventBuilder
import app.notes.spotlight.NotesSpotlightBadge
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.spotlight.interstitial.model.SpotlightInterstitialAction
import com.aa.swipe.spotlight.interstitial.model.SpotlightInterstitialCommand
import com.aa.swipe.spotlight.interstitial.model.SpotlightInterstitialState

class SpotlightInterstitialViewModel(
    repository: NotesSpotlightBadge,
    private val eventTrackingManager: EventTrackingManager
) : MviViewModel<SpotlightInterstitialState>(SpotlightInterstitialState.Default) {

    init {
        repository.dismissSpotlightBadge()
        eventTrackingManager.track(AnalyticsEventBuilder().withName("SPOTLIGHT_INTERSTITIAL_DISPLAYED").build())
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            SpotlightInterstitialAction.CtaClicked -> {
                // The click is recorded before the command is dispatched, so tracking happens even
                // if the view has gone by the time the command arrives.
                eventTrackingManager.track(AnalyticsEventBuilder().withName("SPOTLIGHT_INTERSTITIAL_CTA_CICKED").build())
                dispatchCommand(SpotlightInterstitialCommand.GoToSpotlight)
            }
        }
    }
}
