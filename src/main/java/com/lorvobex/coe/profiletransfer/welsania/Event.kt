package com.lorvobex.coe.profiletransfer.welsania

import java.time.Instant
import java.util.UUID

/**
 * Something the engine reports to the host app through [Config.onEvent]: its kind, when it
 * happened, and its details as text.
 */
data class Event(
    val id: UUID,
    val type: String,
    val generatedAt: Instant,
    val data: Map<String, String>,
)
