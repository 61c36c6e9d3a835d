/*
 * Lets Moshi read and write DisplayType as a JSON integer, decoding through fromValue and encoding
 * through the value property.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.DisplayType

class GreenFlagDisplayTypeAdapter : JsonAdapter<DisplayType> {
    @FromJson
    fun fromJson(value: Int):DisplayType {
        return DisplayType.fromValue(value)
    }

    /**
     * Emits the numeric value, the same number that fromJson expects when reading it back.
     */
    @ToJson
    fun toJson(value: DisplayType): Int {
        return value.value
    }
}
