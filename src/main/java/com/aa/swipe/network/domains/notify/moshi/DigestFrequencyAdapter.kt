package com.aa.swipe.network.domains.notify.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import notifications.DigestFrequency
import app.moshi.adapter.JsonAdapter
// Converts a DigestFrequency to and from its integer JSON value.
class DigestFrequencyAdapter : JsonAdapter<DigestFrequency> {
    @FromJson
    fun fromJson(value: Int): DigestFrequency {
        // Unmatched integers get whatever DigestFrequency.fromValue does; this adapter adds no
        // fallback.
        return DigestFrequency.fromValue(value)
    }

    @ToJson
    fun toJson(model: DigestFrequency): Int {
        return model.value
    }
}
