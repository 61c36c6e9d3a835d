package app.subscription

/**
 * Discount of a promo card bought through web checkout: the offer ends at [endTimeMillis] (epoch
 * milliseconds); the account carousel counts its remaining time down from it.
 */
data class WebCheckoutDetails(
    val endTimeMillis: Long,
)
