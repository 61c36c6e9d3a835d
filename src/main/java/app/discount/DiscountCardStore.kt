/*
 * All instances share one companion-held list; a set through one is seen by all.
 */
package app.discount

import ratecard2.RateCard

class DiscountCardStore {
    companion object {
        private var ALC_DISCOUNT_CARDS: List<RateCard>? = null
    }

    var discountCards: List<RateCard>?
        get() = ALC_DISCOUNT_CARDS
        set(card) {
            ALC_DISCOUNT_CARDS = card
        }
}
