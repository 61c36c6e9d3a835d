package com.aa.swipe.network.domains.notify.moshi

import Mn.FromJson
import Mn.ToJson
import f9.NotifyType
import k8.MoshiAdapter

// Converts a NotifyType to and from its integer JSON value.
class UserNotificationTypeAdapter : MoshiAdapter<NotifyType> {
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
