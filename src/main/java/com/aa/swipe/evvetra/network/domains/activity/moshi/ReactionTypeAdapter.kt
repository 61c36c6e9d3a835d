/*
 * Converts ReactionType to and from a JSON integer: the @FromJson method maps the read Int through
 * ReactionType.fromValue, and the @ToJson method writes model.toValue().
 */
package com.aa.swipe.evvetra.network.domains.activity.moshi

import app.moshi.adapter.JsonAdapter as JsonTypeAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import reactions.ReactionType

class ReactionTypeAdapter : JsonTypeAdapter<ReactionType> {
    @FromJson
    fun fromJson(value: Int): ReactionType = ReactionType.fromValue(value)

    @ToJson
    fun toJson(
        model: ReactionType,
    ): Int = model.toValue()
}
