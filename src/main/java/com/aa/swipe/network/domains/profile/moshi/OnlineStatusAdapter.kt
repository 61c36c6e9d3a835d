/*
 * Reads OnlineStatus from an integer JSON field with fromValue and writes it back as its value,
 * for Moshi.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import status.OnlineStatus

class OnlineStatusAdapter : JsonAdapter<OnlineStatus> {
    @FromJson
    fun fromJson(value: Int) = OnlineStatus.fromValue(value)

    @ToJson
    fun toJson(model: OnlineStatus) = model.value
}
