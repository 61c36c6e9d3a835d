package com.aa.swipe.api.adapter

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.interactions.model.MediaType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter for the Moshi JSON library to map MediaType to Integer in JSON.
 */
class MediaTypeAdapter : JsonAdapter<MediaType> {

    /**
     * Reads the JSON integer through MediaType.fromValue and writes back value, keeping numbers in
     * JSON.
     */
    @FromJson
    fun fromJson(value: Int) : MediaType {
        return MediaType.fromValue(value)
    }

    @ToJson
    fun toJson(mediaType: MediaType): Int {
        return mediaType.value
    }
}
