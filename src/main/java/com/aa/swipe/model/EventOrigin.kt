package com.aa.swipe.model

/**
 * Where a member's action came from (sent as JSON with the request it causes): the screen or
 * source [origin] and the [event] on it.
 */
data class EventOrigin(
    val origin: String?,
    val event: String?,
)
