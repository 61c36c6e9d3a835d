/*
 * Lets Moshi read and write ChatType as a JSON integer, using ChatType.fromValue to decode and the
 * value property to encode.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import messaging.ChatType
class MessageOriginTypeAdapter : JsonAdapter<ChatType> {
    @FromJson
    fun fromJson(value: Int): ChatType {
        return ChatType.fromValue(value)
    }

    /**
     * Writes model.value, so fromJson can read the number back to a ChatType.
     */
    @ToJson
    fun toJson(model: ChatType): Int {
        return model.value
    }
}
