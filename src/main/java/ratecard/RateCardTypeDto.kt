package ratecard

/**
 * Kind of a rate card (sent by name). Sent and read as its name.
 */
enum class RateCardTypeDto {
    Boost, Super, Elite, Premium, Gold, Notes, SwlyAlc, TierThree, MoreSites,
}
