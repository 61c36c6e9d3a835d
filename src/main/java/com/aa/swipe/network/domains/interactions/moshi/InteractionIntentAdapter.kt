/*
 * Lets Moshi read and write ConnectionType2 as a JSON integer, decoding through fromValue and
 * encoding through the value property.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.ConnectionType2

class InteractionIntentAdapter : JsonAdapter<ConnectionType2> {
    @FromJson
    fun fromJson(value: Int): ConnectionType2 {
        return ConnectionType2.fromValue(value)
    }

    /**
     * Uses the same value-based encoding as ConnectionsHistoryStatusAdapter, so both adapters
     * write equal numbers.
     */
    @ToJson
    fun toJson(model: ConnectionType2): Int {
        return model.value
    }
}
