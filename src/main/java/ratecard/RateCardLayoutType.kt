package ratecard

/**
 * Layout of a rate card (sent by name). Sent and read as its name.
 */
enum class RateCardLayoutType {
    Unknown, Default, DefaultWithBulletListFeatures, InterstitialWithBulletListFeatures,
}
