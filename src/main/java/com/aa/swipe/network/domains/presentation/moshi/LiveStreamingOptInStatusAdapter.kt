/*
 * Converts LiveStreamingOptInStatus to and from a JSON integer: reading maps the number through
 * fromValue, and writing emits the status's value field.
 */
package com.aa.swipe.network.domains.presentation.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import livestreaming.LiveStreamingOptInStatus

class LiveStreamingOptInStatusAdapter : JsonAdapter<LiveStreamingOptInStatus> {
    @FromJson
    fun fromJson(value: Int): LiveStreamingOptInStatus {
        return LiveStreamingOptInStatus.fromValue(value)
    }
    @ToJson
    fun toJson(status: LiveStreamingOptInStatus): Int =
        status.value
}
