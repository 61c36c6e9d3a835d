/*
 * Lets Moshi read and write MessageType as a plain JSON integer, turning the number into the type
 * through fromValue and back through its value.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.MessageType

class AffinityInteractionTypeAdapter : JsonAdapter<MessageType> {
    @FromJson
    fun fromJson(value: Int):MessageType {
        // Unknown numbers are handled however MessageType.fromValue handles them, since no check
        // is made here.
        return MessageType.fromValue(value)
    }

    @ToJson
    fun toJson(value: MessageType): Int {
        return value.value
    }
}
