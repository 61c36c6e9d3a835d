package com.aa.swipe.data.response

import com.aa.swipe.model.Sender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One realtime (websync) notification: who sent it, its texts, and its payload. */
@JsonClass(generateAdapter = true)
data class WebSyncResponse(
    @Json(name = "Sender") val sender: Sender? = null,
    @Json(name = "Title") val title: String? = null,
    @Json(name = "Body") val body: String? = null,
    @Json(name = "Ack") val ack: Boolean? = null,
    @Json(name = "SentAt") val sentAt: Int? = null,
    @Json(name = "MessageType") val messageType: String? = null,
    @Json(name = "MessageId") val messageId: String? = null,
    @Json(name = "LastMessageId") val lastMessageId: Int? = null,
    @Json(name = "SecondsToDisplay") val secondsToDisplay: Int? = null,
    @Json(name = "MessagePayload") val messagePayload: RtnPayload? = null,
)
