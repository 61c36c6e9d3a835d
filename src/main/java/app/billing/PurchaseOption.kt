package app.billing

import app.logging2.AppLogger
import com.android.billingclient.api.ProductDetails

/**
 * The constructor is private, so instances come only from the factories. They return null when
 * neither an offer token nor the one-time offer (getOneTimePurchaseOfferDetails) is available.
 */
class PurchaseOption private constructor(
    val offerToken: String? = null,
    private val currency: String?,
    val appRateCardKey: Int?,
    val rateCardRefId: String?,
    val isConsumable: Boolean,
    val promoId: String?,
) {
    companion object {
        fun createConsumable(
            productDetails: ProductDetails,
            appRateCardKey: Int?,
            rateCardRefId: String?,
            promoId: String?,
        ): PurchaseOption? = buildOption(
            productDetails = productDetails,
            appRateCardKey = appRateCardKey,
            rateCardRefId = rateCardRefId,
            isConsumable = true,
            offerTag = null,
            promoId = promoId,
        )

        fun createForOffer(
            productDetails: ProductDetails,
            offerTag: String?,
            appRateCardKey: Int?,
            rateCardRefId: String?,
            promoId: String?,
            isUpgrade: Boolean,
        ): PurchaseOption? =
            buildOption(
                productDetails = productDetails,
                appRateCardKey = appRateCardKey,
                rateCardRefId = rateCardRefId,
                isConsumable = false,
                offerTag = offerTag,
                promoId = promoId,
                isUpgrade = isUpgrade,
            )

        private fun buildOption(
            productDetails: ProductDetails,
            appRateCardKey: Int?,
            rateCardRefId: String?,
            isConsumable: Boolean,
            offerTag: String? = null,
            promoId: String? = null,
            isUpgrade: Boolean = false,
        ): PurchaseOption? {
            val offerDetails = productDetails.subscriptionOfferDetails
            // Picks the offer whose offer tags start with offerTag. Consumables pass a null
            // offerTag, which matches an offer with no tags. For an upgrade with no match, it
            // falls back to the first offer.
            val pricingPhases = offerDetails
                ?.firstOrNull { it.offerTags.firstOrNull() == offerTag }
                ?: offerDetails?.firstOrNull().takeIf { isUpgrade }

            val offerToken = pricingPhases?.offerToken
            // Currency comes from the first offer's phase with the largest price, even when another
            // offer was matched above. For example, with phases priced 0 and 999 micros, the 999
            // phase is used.
            val pricingPhase = offerDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.maxByOrNull { it.priceAmountMicros }

            val productDetailsOffer = productDetails.oneTimePurchaseOfferDetails

            // Both the token and the phase are needed here. Otherwise it falls back to
            // the one-time offer with no offer token.
            return if (offerToken != null && pricingPhase != null) {
                PurchaseOption(
                    offerToken = offerToken,
                    currency = pricingPhase.priceCurrencyCode,
                    appRateCardKey = appRateCardKey,
                    rateCardRefId = rateCardRefId,
                    isConsumable = isConsumable,
                    promoId = promoId,
                )
            } else if (productDetailsOffer != null) {
                PurchaseOption(
                    offerToken = null,
                    currency = productDetailsOffer.priceCurrencyCode,
                    appRateCardKey = appRateCardKey,
                    rateCardRefId = rateCardRefId,
                    isConsumable = isConsumable,
                    promoId = promoId,
                )
            } else {
                // The error is logged instead of thrown, so callers get null.
                val exception = Exception("ProductDetails invalid")
                AppLogger.logError("SwipeApplication", exception, exception.message ?: "")
                null
            }
        }
    }
}
