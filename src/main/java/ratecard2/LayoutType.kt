package ratecard2

/**
 * The body layout of a rate card.
 */
enum class LayoutType {
    Default,
    DefaultWithBulletListFeatures,
    InterstitialWithBulletListFeatures,
}
