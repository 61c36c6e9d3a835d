package distancemodel

/**
 * What the distance interstitial shows; it opens in its default state.
 */
enum class DistanceState {
    DEFAULT,
}
