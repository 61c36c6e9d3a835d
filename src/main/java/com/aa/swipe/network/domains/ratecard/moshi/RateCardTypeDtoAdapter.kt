/*
 * Moshi adapter methods for RateCardType that read either form from JSON but always write the
 * integer value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard2.RateCardType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class RateCardTypeDtoAdapter : JsonAdapter<RateCardType> {

    // Accepts either a numeric value or a name
    @FromJson
    fun fromJson(data: Any): RateCardType {
        // Moshi reads JSON numbers given as Any as Double, so toInt truncates (3.7 becomes 3);
        // booleans, arrays and objects yield Unknown.
        return when (data) {
            is Number -> RateCardType.fromValue(data.toInt())
            is String -> RateCardType.fromName(data)
            else -> RateCardType.Unknown
        }
    }

    @ToJson
    fun toJson(type: RateCardType): Int = type.value
}
