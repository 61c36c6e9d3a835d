// Stand-in for com.adsbynimbus.lineitem.Mapping / LinearPriceMapping of the Nimbus ads SDK (not
// served): how a Nimbus bid becomes the price keyword of an ad-server line item.
package com.adsbynimbus.lineitem

import com.adsbynimbus.request.NimbusResponse

interface Mapping {
    /** The line item's price keyword for the response's bid, or null outside the mapped range. */
    fun getKeywords(response: NimbusResponse): String?
}

/** Bids from [min] to [max] cents in steps of [step] cents. */
class LinearPriceGranularity(val min: Int, val max: Int, val step: Int = 20)

/** Rounds a bid down to the step of the granularity that holds it (e.g. 137 in steps of 20 is "120"). */
class LinearPriceMapping(vararg val granularities: LinearPriceGranularity) : Mapping {
    override fun getKeywords(response: NimbusResponse): String? {
        val bid = response.bidInCents
        val granularity = granularities.firstOrNull { bid >= it.min && bid <= it.max } ?: return null
        return (bid - (bid - granularity.min) % granularity.step).toString()
    }
}
