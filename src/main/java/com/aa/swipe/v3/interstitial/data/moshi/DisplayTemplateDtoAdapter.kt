/*
 * Maps display template strings in JSON to DisplayTemplateDto via fromValue, and back to strings
 * via toValue, for Moshi's annotated adapter lookup.
 */
package com.aa.swipe.v3.interstitial.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter as JsonConverter
import dto.DisplayTemplateDto

class DisplayTemplateDtoAdapter : JsonConverter<DisplayTemplateDto> {

    @FromJson
    fun fromJson(template: String): DisplayTemplateDto =
        DisplayTemplateDto.fromValue(template)

    @ToJson
    fun toJson(dto: DisplayTemplateDto): String = dto.toValue()
}
