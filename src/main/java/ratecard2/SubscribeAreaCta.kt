/*
 * Holds subscribe-area call-to-action texts, the target rate card and optional one-click purchase
 * data.
 */
package ratecard2

data class SubscribeAreaCta(
    val ctaDividerText: String,
    val ctaText: String,
    val ctaSubText: String,
    val cancelText: String,
    val ctaNavigationRateCard: RateCardType?,
    val oneClickPurchaseData: OneClickPurchaseData? = null,
)
