/*
 * Moshi adapter methods that convert an OfferExpiryType to and from its integer value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard.OfferExpiryType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
@Suppress("unused")
class RateCardOfferTypeDtoAdapter : JsonAdapter<OfferExpiryType> {
    /**
     * An integer that matches no constant's value decodes to OfferExpiryType.None.
     */
    @FromJson
    fun fromJson(value: Int): OfferExpiryType  = OfferExpiryType.values().find { it.value == value } ?: OfferExpiryType.None

    @ToJson
    fun toJson(type: OfferExpiryType): Int {
        return type.value
    }
}
