// Stand-in for com.adsbynimbus.request.NimbusRequest of the Nimbus ads SDK (not served): an auction
// request for one placement.
package com.adsbynimbus.request

class NimbusRequest private constructor(val position: String, val interstitial: Boolean) {
    companion object {
        @JvmStatic
        fun forNativeAd(position: String): NimbusRequest = NimbusRequest(position, interstitial = false)

        @JvmStatic
        fun forInterstitialAd(position: String): NimbusRequest = NimbusRequest(position, interstitial = true)
    }
}
