/*
 * Moshi adapter methods that convert a RateCardLayoutType to and from the exact name of its enum
 * constant.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard.RateCardLayoutType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
@Suppress("unused")
class RateCardLayoutTypeDtoAdapter : JsonAdapter<RateCardLayoutType> {
    /**
     * Matching is by constant name and is case-sensitive; any other string decodes to Unknown.
     */
    @FromJson
    fun fromJson(name: String): RateCardLayoutType = RateCardLayoutType.entries.find { it.name == name } ?: RateCardLayoutType.Unknown
    @ToJson
    fun toJson(type: RateCardLayoutType): String {
        return type.name
    }
}
