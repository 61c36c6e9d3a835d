/*
 * Moshi adapter methods that convert a TermType to and from the exact name of its enum constant.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard.TermType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class TermTypeDtoAdapter : JsonAdapter<TermType> {
    /**
     * The name comparison is case-sensitive, and any unmatched string decodes to TermType.Unknown.
     */
    @FromJson
    fun fromJson(name: String): TermType = TermType.entries.find { it.name == name } ?: TermType.Unknown

    @ToJson
    fun toJson(type: TermType): String = type.name
}
