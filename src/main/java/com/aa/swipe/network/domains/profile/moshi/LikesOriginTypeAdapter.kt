/*
 * Converts LikesOriginType between a JSON integer and the type, decoding with fromValue and
 * encoding with its value property.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import likes.LikesOriginType
class LikesOriginTypeAdapter : JsonAdapter<LikesOriginType> {
    @FromJson
    fun fromJson(value: Int) = LikesOriginType.fromValue(value)

    @ToJson
    fun toJson(model: LikesOriginType) = model.value
}
