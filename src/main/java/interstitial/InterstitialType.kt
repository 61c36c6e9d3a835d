package interstitial

/**
 * What the member did with an interstitial, as the interstitial-event call reports it (its `type`).
 */
enum class InterstitialType {
    View,
    Complete,
    Dismiss;

    /** The wire number of the action: its position here. */
    fun code(): Int = ordinal
}
