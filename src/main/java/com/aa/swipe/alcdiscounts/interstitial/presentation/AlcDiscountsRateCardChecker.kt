/*
 * Answers whether a promotion rate card of one given type can be fetched for the discount
 * interstitial, returning false without any request while the discounts feature flag is off.
 */
package com.aa.swipe.alcdiscounts.interstitial.presentation

import features.FeatureFlags
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

class AlcDiscountsRateCardChecker(
    private val rateCardRepository: RateCardRepository2,
) {
    suspend fun isRateCardAvailable(rateCardType: RateCardType): Boolean {
        // Check feature flag first
        if (!FeatureFlags.AlcDiscounts.isEnabled()) {
            return false
        }
        val rateCard =
            rateCardRepository.fetchRateCard(
                rateCardType = rateCardType,
                sourceEvent = SourceEvent.DISCOUNT_CTA,
                sourceOrigin = SourceOrigin.INTERSTITIAL_ALC,
                offerTypes = listOf(OfferType.Promotion),
            )

        // Availability means only that the fetch returned non-null; the card itself is discarded.
        return rateCard != null
    }
}
