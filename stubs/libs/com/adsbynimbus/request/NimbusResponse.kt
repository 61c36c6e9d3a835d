// Stand-in for com.adsbynimbus.request.NimbusResponse of the Nimbus ads SDK (not served): the
// winning bid of a Nimbus auction for a placement.
package com.adsbynimbus.request

class NimbusResponse(
    val position: String,
    val auctionId: String,
    /** The bid in cents. */
    val bidInCents: Int,
) {
    fun interface Listener {
        fun onAdResponse(nimbusResponse: NimbusResponse)
    }
}
