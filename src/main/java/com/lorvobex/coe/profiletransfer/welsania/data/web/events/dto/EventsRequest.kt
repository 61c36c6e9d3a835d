/*
 * Event body in which locale is written under culture_info and generatedAt under generated_at; id,
 * type and the string map keep their property names.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.events.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.util.UUID

@JsonClass(generateAdapter = true)
data class EventsRequest(
    val id: UUID,
    val type: String,
    @Json(name = "culture_info") val locale: String,
    @Json(name = "generated_at") val generatedAt: Instant,
    val data: Map<String, String>,
)
