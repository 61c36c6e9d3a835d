/*
 * Decides whether the discount interstitial may be shown by running cheap local checks before any
 * network call: the feature flag, the current swipe count, and how many stored display timestamps
 * fall within 24 hours. Only then does it read the discount card store. It falls back to a rate
 * card fetch when the store holds null.
 */
package com.aa.swipe.alcdiscounts.interstitial.presentation

import features.FeatureFlags
import app.discount.DiscountCardStore
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.interstitial.InterstitialManager
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.elvodex.util.Preferences
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

class AlcDiscountsInterstitialEligibility(
    private val prefs: Preferences,
    private val swipeCountManager: SwipeCountManager,
    private val alcDiscountsRepository: DiscountCardStore,
    private val rateCardRepository: RateCardRepository2,
) {
    companion object {
        private const val SWIPE_COUNT_TO_SHOW = 3
    }

    suspend fun shouldShowInterstitial(): Boolean {
        if (!FeatureFlags.AlcDiscounts.isEnabled()) return false
        // Must have exactly 3 swipes
        if (swipeCountManager.getSwipeCountFlow().value.toInt() != SWIPE_COUNT_TO_SHOW) return false
        // Max 4 displays in last 24 hours
        if (countRecentSwipes(prefs) >= 4) return false

        // Get interstitial cards.
        val cachedInterstitialCards = alcDiscountsRepository.discountCards
        // A non-null cache decides alone: an empty list returns false without fetching. Only null,
        // such as after the view model clears the store, leads to the fetch below.
        if (cachedInterstitialCards != null) {
            return cachedInterstitialCards.isNotEmpty()
        }

        // Any non-null fetch result counts as eligible, even with fewer than three cards; the
        // result itself is not kept here.
        return rateCardRepository
            .fetchRateCards(
                rateCardTypes =
                    listOf(
                        RateCardType.NotesType,
                        RateCardType.BoostType,
                        RateCardType.SuperLikeType,
                    ),
                maxResults = 3,
                sourceEvent = SourceEvent.DISCOUNT_CTA,
                sourceOrigin = SourceOrigin.INTERSTITIAL_ALC,
                offerTypes = listOf(OfferType.Promotion),
            ) != null
    }

    fun countRecentSwipes(
        prefs: Preferences,
        hours: Int = 24,
    ): Int {
        // Newest first, so the loop can stop at the first timestamp older than the window. An age
        // equal to hours neither counts nor stops the loop; e.g. with hours 24, ages 2, 24 and 30
        // give count 1.
        val timestamps = prefs.getInterstitialTimestamps().sortedDescending()
        var count = 0
        for (timestamp in timestamps) {
            val age = InterstitialManager.hoursSince(timestamp)
            when {
                age < hours -> count++
                age > hours -> break
            }
        }
        return count
    }
}
