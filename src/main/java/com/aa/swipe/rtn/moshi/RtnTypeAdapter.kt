/*
 * Moshi converts BadgeType to and from a JSON string, reading it with BadgeType.parse and writing
 * it with toValue.
 */
package com.aa.swipe.rtn.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import rtn.event.BadgeType

class RtnTypeAdapter : JsonAdapter<BadgeType> {
    @FromJson
    fun fromJson(value: String): BadgeType = BadgeType.parse(value)

    @ToJson
    fun toJson(type: BadgeType): String = type.toValue()
}
