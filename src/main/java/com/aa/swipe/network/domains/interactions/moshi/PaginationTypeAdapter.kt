package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import types.PaginationType

class PaginationTypeAdapter : JsonAdapter<PaginationType> {
    @FromJson
    fun fromJson(value: Int): PaginationType {
        return PaginationType.fromValue(value)
    }

    /**
     * Uses value, the same conversion getConnectionsPage sends, so JSON and request values
     * agree.
     */
    @ToJson
    fun toJson(value: PaginationType): Int {
        return value.value
    }
}
