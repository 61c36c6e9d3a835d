/*
 * Bundles the promo items with call-to-action text keyed by rate card type.
 */
package app.subscription

import ratecard2.RateCardType

data class AccountPremiumFeatureModel(
    val items: List<PromoItem>,
    val ctaText: Map<RateCardType, String>,
)
