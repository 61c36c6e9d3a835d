/*
 * Lets Moshi read and write MessageType2 as a JSON integer, decoding through fromValue and
 * encoding through the value property.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.MessageType2

class MessageTypeAdapter : JsonAdapter<MessageType2> {
    @FromJson
    fun fromJson(value: Int): MessageType2 {
        return MessageType2.fromValue(value)
    }

    /**
     * Emits the number that fromJson passes to MessageType2.fromValue, which keeps the two
     * directions symmetric.
     */
    @ToJson
    fun toJson(model: MessageType2): Int {
        return model.value
    }
}
