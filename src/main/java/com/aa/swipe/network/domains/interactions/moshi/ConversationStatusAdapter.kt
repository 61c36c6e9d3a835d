/*
 * Lets Moshi read and write ConversationStatus as a JSON integer, turning numbers into statuses
 * through fromValue and back through value.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.ConversationStatus

class ConversationStatusAdapter : JsonAdapter<ConversationStatus> {
    @FromJson
    fun fromJson(value: Int): ConversationStatus {
        return ConversationStatus.fromValue(value)
    }

    /**
     * Writes the status's value, so encoding then decoding returns the status that fromValue gives
     * for that number.
     */
    @ToJson
    fun toJson(model: ConversationStatus): Int {
        return model.value
    }
}
