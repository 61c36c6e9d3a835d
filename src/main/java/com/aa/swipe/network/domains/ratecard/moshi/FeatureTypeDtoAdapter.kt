/*
 * Moshi adapter methods that convert a FeatureTypeDto to and from its integer value.
 */
package com.aa.swipe.network.domains.ratecard.moshi

import ratecard.FeatureTypeDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
class FeatureTypeDtoAdapter : JsonAdapter<FeatureTypeDto> {
    /**
     * An integer that matches no constant's value decodes to Undefined, so new server codes still
     * parse.
     */
    @FromJson
    fun fromJson(value: Int): FeatureTypeDto = FeatureTypeDto.values().find { it.value == value } ?: FeatureTypeDto.Undefined

    @ToJson
    fun toJson(type: FeatureTypeDto): Int = type.value
}
