package com.aa.swipe.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** A chat message as the realtime (websync) channel delivers it. */
@JsonClass(generateAdapter = true)
data class WebsyncMessage(
    @Json(name = "MessageId") val messageId: String? = null,
    @Json(name = "MessageContent") val messageContent: String? = null,
    @Json(name = "DateSent") val dateSent: Date? = null,
    @Json(name = "IsRead") val isRead: Boolean = false,
    @Json(name = "IsOutbound") val isOutbound: Boolean = false,
)
