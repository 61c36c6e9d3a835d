package com.aa.swipe.data.response

import com.aa.swipe.model.Connection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** What a realtime notification carries: a new connection, a message, or a like. */
@JsonClass(generateAdapter = true)
data class RtnPayload(
    @Json(name = "Connection") val connection: Connection? = null,
    @Json(name = "Message") val message: WebsyncMessage? = null,
    @Json(name = "Like") val like: String? = null,
)
