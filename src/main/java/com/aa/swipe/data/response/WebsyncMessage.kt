package com.aa.swipe.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A chat message as the realtime (websync) channel delivers it. Only isRead and isOutbound have defaults: the adapter
 * clears no mask bit for the other three.
 */
@JsonClass(generateAdapter = true)
data class WebsyncMessage(
    @Json(name = "MessageId") val messageId: String?,
    @Json(name = "MessageContent") val messageContent: String?,
    @Json(name = "DateSent") val dateSent: Date?,
    @Json(name = "IsRead") val isRead: Boolean = false,
    @Json(name = "IsOutbound") val isOutbound: Boolean = false,
)
