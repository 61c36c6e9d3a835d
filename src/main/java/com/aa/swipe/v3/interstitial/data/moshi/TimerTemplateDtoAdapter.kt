/*
 * Converts timer template strings in JSON to TimerTemplateDto through fromValue and back to
 * strings through toValue for Moshi.
 */
package com.aa.swipe.v3.interstitial.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter as JsonConverter
import dto.TimerTemplateDto

class TimerTemplateDtoAdapter : JsonConverter<TimerTemplateDto> {

    @FromJson
    fun fromJson(template: String): TimerTemplateDto =
        TimerTemplateDto.fromValue(template)

    @ToJson
    fun toJson(dto: TimerTemplateDto): String = dto.toValue()
}
