package ratecard2

/**
 * How a rate card package is laid out, from the package's display template. Hidden packages are
 * left off the page.
 */
enum class DisplayMode {
    Default,
    Hidden,
    DefaultSubscriptionOffer,
    DefaultSubscriptionOfferV2,
    DefaultSubscriptionOfferV3,
    DefaultSubscriptionV2,
    DefaultSubscriptionV3,
    DefaultSubscriptionUpgrade,
    ;

    companion object {
        /**
         * An upgrade rate card always lays its packages out for the upgrade. Otherwise the template
         * names the mode (any letter case); without a known template a subscription package with an
         * offer takes the offer layout and every other package the default one.
         */
        fun create(
            template: String?,
            rateCardType: RateCardType,
            offerType: OfferType,
            isUpgradeRateCard: Boolean,
        ): DisplayMode {
            if (isUpgradeRateCard) return DefaultSubscriptionUpgrade
            entries.firstOrNull { it.name.equals(template, ignoreCase = true) }?.let { return it }
            return if (!rateCardType.isConsumable && offerType != OfferType.None) DefaultSubscriptionOffer else Default
        }
    }
}
