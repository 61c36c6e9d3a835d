/*
 * Drives the discount interstitial screen. On creation it logs display analytics, adds the display
 * time to preferences, turns the store's discount cards into a shuffled loaded state, then empties
 * the store. User actions arrive through handleAction, which logs a per-card-type event and, for
 * dismiss and CTA taps, emits a command for the screen to act on. The stored timestamps feed the
 * 24-hour display limit checked by the eligibility class.
 */
package com.aa.swipe.alcdiscounts.interstitial.presentation

import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import app.discount.DiscountCardStore
import com.aa.swipe.alcdiscounts.interstitial.model.AlcDiscountsInterstitialAction
import com.aa.swipe.alcdiscounts.interstitial.model.AlcDiscountsInterstitialCommand
import com.aa.swipe.alcdiscounts.interstitial.model.AlcDiscountsInterstitialState
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.Preferences
import ratecard2.RateCardType
import java.util.Date
import kotlin.math.min

class AlcDiscountsInterstitialViewModel(
    private val eventTrackingManager: EventTrackingManager,
    alcDiscountsRepository: DiscountCardStore,
    prefs: Preferences,
) : MviViewModel<AlcDiscountsInterstitialState>(
    initialState = AlcDiscountsInterstitialState(),
) {
    init {
        trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_DISPLAYED)
        recordDisplayTime(prefs)
        // A null store is treated as no cards, giving a loaded state with an empty list.
        val discountCards = alcDiscountsRepository.discountCards ?: emptyList()
        // Each card logs its own type's displayed event; types other than boost, super like and
        // notes log nothing.
        discountCards.forEach {
            when (it.type) {
                is RateCardType.BoostType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_BOOST_DISPLAYED)
                is RateCardType.SuperLikeType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_SUPER_LIKE_DISPLAYED)
                is RateCardType.NotesType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_NOTES_DISPLAYED)
                else -> Unit
            }
        }
        val newState =
            AlcDiscountsInterstitialState(
                loading = false,
                cards = discountCards.shuffled(),
            )
        dispatchState(newState)
        // Runs after the state is dispatched from the local list, so the cards stay on screen.
        // Clearing makes the next eligibility check find null and fetch rate cards instead of
        // reusing these.
        alcDiscountsRepository.discountCards = null
    }

    /**
     * Keeps at most four timestamps, with the current time first; e.g. stored [t3, t2, t1, t0]
     * becomes [now, t3, t2, t1]. Four is also the count at which the eligibility check refuses
     * another display.
     */
    fun recordDisplayTime(prefs: Preferences) {
        val existingTimestamps = prefs.getInterstitialTimestamps()
        val updatedTimestamps = (listOf(Date().time) + existingTimestamps).let {
            it.subList(0, min(4, it.size))
        }
        prefs.setInterstitialTimestamps(updatedTimestamps)
    }

    /**
     * Card displayed only logs analytics and dispatches no command.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is AlcDiscountsInterstitialAction.DismissClicked -> {
                trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_DISMISSED)
                dispatchCommand(
                    command = AlcDiscountsInterstitialCommand.Exit,
                )
            }

            is AlcDiscountsInterstitialAction.CtaClicked -> {
                when (action.card.type) {
                    is RateCardType.BoostType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_CTA_BOOST_TAPPED)
                    is RateCardType.SuperLikeType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_CTA_SUPER_LIKE_TAPPED)
                    is RateCardType.NotesType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_CTA_NOTES_TAPPED)
                    else -> Unit
                }
                dispatchCommand(
                    command = AlcDiscountsInterstitialCommand.CtaClicked(action.card),
                )
            }

            is AlcDiscountsInterstitialAction.CardDisplayed -> {
                when (action.card.type) {
                    is RateCardType.BoostType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_BOOST_DISPLAYED)
                    is RateCardType.SuperLikeType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_SUPER_LIKE_DISPLAYED)
                    is RateCardType.NotesType -> trackEvent(AnalyticsEvent.ALC_DISCOUNTING_INTERSTITIAL_NOTES_DISPLAYED)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only the event name is sent; no other properties are set on the built event.
     */
    fun trackEvent(event: AnalyticsEvent) =
        eventTrackingManager.track(
            event =
                AnalyticsEventBuilder()
                    .setName(event.name)
                    .build(),
        )
}
