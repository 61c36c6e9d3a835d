package com.aa.swipe.api.adapter

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.interactions.model.MediaState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter for the Moshi JSON library to map MediaState to Integer in JSON.
 */
class MediaStateAdapter : JsonAdapter<MediaState> {

    /**
     * Reads the JSON integer through MediaState.fromValue and writes back value, keeping numbers
     * in JSON.
     */
    @FromJson
    fun fromJson(value: Int) : MediaState {
        return MediaState.fromValue(value)
    }

    @ToJson
    fun toJson(mediaState: MediaState): Int {
        return mediaState.value
    }
}
