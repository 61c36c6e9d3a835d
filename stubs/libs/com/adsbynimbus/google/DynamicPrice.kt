// Stand-in for the Google Ad Manager dynamic price extension of the Nimbus ads SDK (not served):
// adds a Nimbus bid to an Ad Manager request as custom targeting, so a priced line item can win.
package com.adsbynimbus.google

import com.adsbynimbus.lineitem.Mapping
import com.adsbynimbus.request.NimbusResponse
import com.google.android.gms.ads.admanager.AdManagerAdRequest

fun AdManagerAdRequest.Builder.applyDynamicPrice(
    response: NimbusResponse,
    mapping: Mapping,
): AdManagerAdRequest.Builder = apply {
    addCustomTargeting("na_id", response.auctionId)
    mapping.getKeywords(response)?.let { addCustomTargeting("na_bid", it) }
}
