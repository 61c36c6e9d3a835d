/*
 * Lets Moshi read a JSON string as ActionBehaviorDto through fromValue and write it back as the
 * string from toValue.
 */
package com.aa.swipe.v3.interstitial.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter as JsonConverter
import dto.ActionBehaviorDto

class ActionBehaviorDtoAdapter : JsonConverter<ActionBehaviorDto> {

    @FromJson
    fun fromJson(type: String): ActionBehaviorDto =
        ActionBehaviorDto.fromValue(type)

    @ToJson
    fun toJson(dto: ActionBehaviorDto): String = dto.toValue()
}
