/*
 * Moshi adapter methods that convert a CtaType to and from its integer value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard.CtaType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class RateCardDiscountsCtaSourceDtoAdapter : JsonAdapter<CtaType> {
    /**
     * An integer that matches no constant's value decodes to CtaType.InApp.
     */
    @FromJson
    fun fromJson(source: Int) = CtaType.entries.find { it.value == source } ?: CtaType.InApp

    @ToJson
    fun toJson(type: CtaType) = type.value
}
