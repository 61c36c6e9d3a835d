package app.billing

import app.logging2.AppLogger
import sc.n_2

/**
 * The constructor is private, so instances come only from the factories. They return null when
 * neither an offer token nor productDetails.c() is available.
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
            productDetails: n_2,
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
            productDetails: n_2,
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
            productDetails: n_2,
            appRateCardKey: Int?,
            rateCardRefId: String?,
            isConsumable: Boolean,
            offerTag: String? = null,
            promoId: String? = null,
            isUpgrade: Boolean = false,
        ): PurchaseOption? {
            val offerDetails = productDetails.f()
            // Picks the offer whose c() list starts with offerTag. Consumables pass a null
            // offerTag, which matches an offer with an empty c(). For an upgrade with no match, it
            // falls back to the first offer.
            val pricingPhases = offerDetails
                ?.firstOrNull { it.c().firstOrNull() == offerTag }
                ?: offerDetails?.firstOrNull().takeIf { isUpgrade }

            val offerToken = pricingPhases?.d()
            // Currency comes from the first offer's phase with the largest f(), even when another
            // offer was matched above. For example, with phases whose f() is 0 and 999, the 999
            // phase is used.
            val pricingPhase = offerDetails
                ?.firstOrNull()
                ?.e()
                ?.a()
                ?.maxByOrNull { it.f() }

            val productDetailsOffer = productDetails.c()

            // Both the token and the phase are needed here. Otherwise it falls back to
            // productDetails.c() with no offer token.
            return if (offerToken != null && pricingPhase != null) {
                PurchaseOption(
                    offerToken = offerToken,
                    currency = pricingPhase.e(),
                    appRateCardKey = appRateCardKey,
                    rateCardRefId = rateCardRefId,
                    isConsumable = isConsumable,
                    promoId = promoId,
                )
            } else if (productDetailsOffer != null) {
                PurchaseOption(
                    offerToken = null,
                    currency = productDetailsOffer.c(),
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
