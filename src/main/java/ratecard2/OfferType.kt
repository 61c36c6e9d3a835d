package ratecard2

/**
 * The kind of offer a rate card package carries: none, an introductory price, or a promotion.
 */
enum class OfferType {
    None,
    Introductory,
    Promotion,
    ;

    companion object {
        /**
         * The offer of a server expiry type: a timer counts down an introductory price from when
         * the member first sees it, a fixed end date belongs to a promotion.
         */
        fun fromExpiry(type: ratecard.OfferExpiryType): OfferType = when (type) {
            ratecard.OfferExpiryType.None -> None
            ratecard.OfferExpiryType.Timer -> Introductory
            ratecard.OfferExpiryType.Date -> Promotion
        }
    }
}
