package interstitial

/**
 * The interstitials whose events are reported under a fixed name (the event's `name`).
 */
enum class InterstitialKey {
    PowerBoostCardInterstitial,
    SWLYConsumableRateCardInterstitial;

    fun value(): String = name
}
