/*
 * Event model that differs from EventsRequest by the isBrandDeliverable flag and a Locale in place
 * of a locale string.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.time.Instant
import java.util.Locale
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainEvent(
    val id: UUID,
    val type: String,
    val isBrandDeliverable: Boolean,
    val generatedAt: Instant,
    val locale: Locale,
    val data: Map<String, String>,
)
