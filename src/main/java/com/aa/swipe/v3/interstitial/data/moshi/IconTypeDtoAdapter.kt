/*
 * Turns a JSON string into IconTypeDto with fromValue and writes it back with toValue when Moshi
 * serializes.
 */
package com.aa.swipe.v3.interstitial.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter as JsonConverter
import dto.IconTypeDto

class IconTypeDtoAdapter : JsonConverter<IconTypeDto> {

    @FromJson
    fun fromJson(type: String): IconTypeDto =
        IconTypeDto.fromValue(type)

    @ToJson
    fun toJson(dto: IconTypeDto): String = dto.toValue()
}
