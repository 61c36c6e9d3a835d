package com.aa.swipe.network.domains.notify.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import notification.NotifyType
import app.moshi.adapter.JsonAdapter
// Converts a NotifyType to and from its integer JSON value.
class UserNotificationTypeAdapter : JsonAdapter<NotifyType> {
    @FromJson
    fun fromJson(value: Int): NotifyType {
        // Unmatched integers get whatever NotifyType.fromValue does; this adapter adds no
        // fallback.
        return NotifyType.fromValue(value)
    }

    @ToJson
    fun toJson(model: NotifyType): Int {
        return model.value
    }
}
