package powerboost

/**
 * What the power boost deck card offers: with fewer than two boosts it offers boosts for sale
 * (PowerBoostStateDisabled), with two or more it starts two at once (ManyBoost).
 */
enum class PowerBoostCardModel {
    PowerBoostStateDisabled,
    ManyBoost
}
