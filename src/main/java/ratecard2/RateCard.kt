/*
 * Holds one rate card's display and pricing data: its identity, layout and offer types, header
 * text, packages, currency, banner, optional offer end time, subscribe call to action and optional
 * post-purchase card type.
 */
package ratecard2

import java.util.Date

data class RateCard(
    val id: RateCardIdentifier,
    val type: RateCardType,
    val layoutType: LayoutType,
    val offerDetailsType: OfferType,
    val discountText: String,
    val category: RateCardCategory,
    val header: RateCardHeader,
    val packages: List<RateCardPackage>,
    val currencyCode: String,
    val bannerUrl: String,
    val offerEndsAt: Date? = null,
    val subscribeArea: SubscribeAreaCta,
    val postPurchaseRateCard: RateCardType?,
)
