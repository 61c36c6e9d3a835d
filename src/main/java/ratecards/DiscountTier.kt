package ratecards

import ratecard2.RateCardType

/**
 * Tier of an à-la-carte discount card, in the interstitial's order: boosts first, then notes, then
 * super likes (the order of the banner styles of app.discount.banner).
 */
sealed class DiscountTier {
    object FirstTier : DiscountTier()
    object SecondTier : DiscountTier()
    object ThirdTier : DiscountTier()

    companion object {
        /** The tier of a rate card type; null for a type that has no discount tier. */
        fun of(type: RateCardType): DiscountTier? = when (type) {
            RateCardType.BoostType -> FirstTier
            RateCardType.NotesType -> SecondTier
            RateCardType.SuperLikeType -> ThirdTier
            else -> null
        }
    }
}
