package ratecard2

/**
 * What a rate card package sells.
 */
enum class RateCardCategory {
    Consumable,
    Subscription,
    Upgrade,
    Unknown,
}
