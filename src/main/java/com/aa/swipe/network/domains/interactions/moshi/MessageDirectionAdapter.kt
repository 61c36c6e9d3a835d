/*
 * Lets Moshi read and write MessageDirection as a JSON integer, turning numbers into directions
 * through fromValue and back through value.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import messaging.MessageDirection
class MessageDirectionAdapter : JsonAdapter<MessageDirection> {
    @FromJson
    fun fromJson(value: Int): MessageDirection {
        // The result depends on MessageDirection.fromValue, because no range check happens here.
        return MessageDirection.fromValue(value)
    }

    @ToJson
    fun toJson(value: MessageDirection): Int {
        return value.value
    }
}
