package com.aa.swipe.analytics.database

/**
 * A row of the events table: one stored analytics event of the tracker [repoKey], waiting to be
 * sent. [params] holds the event's properties as a JSON object.
 */
data class EventEntity(
    val id: Long,
    val repoKey: String,
    val eventName: String,
    val params: String,
    val isNotificationTracking: Boolean,
    val screen: String?,
    val source: String?,
    val userId: String?,
    val timestamp: Long,
    val failed: Boolean,
)
