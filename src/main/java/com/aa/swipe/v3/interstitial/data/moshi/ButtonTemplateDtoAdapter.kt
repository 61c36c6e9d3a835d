/*
 * Converts button template names between JSON strings and ButtonTemplateDto, using fromValue when
 * reading and toValue when writing through Moshi.
 */
package com.aa.swipe.v3.interstitial.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter as JsonConverter
import dto.ButtonTemplateDto

class ButtonTemplateDtoAdapter : JsonConverter<ButtonTemplateDto> {

    @FromJson
    fun fromJson(template: String): ButtonTemplateDto =
        ButtonTemplateDto.fromValue(template)

    @ToJson
    fun toJson(dto: ButtonTemplateDto): String = dto.toValue()
}
