/*
 * Lets Moshi read and write ConnectionType2 as a JSON integer, using fromValue to decode and the
 * value property to encode.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.ConnectionType2

class ConnectionsHistoryStatusAdapter : JsonAdapter<ConnectionType2> {
    /**
     * Decodes the same way as InteractionIntentAdapter, which maps the same type with identical
     * logic.
     */
    @FromJson
    fun fromJson(value: Int): ConnectionType2 {
        return ConnectionType2.fromValue(value)
    }

    @ToJson
    fun toJson(model: ConnectionType2): Int {
        return model.value
    }
}
