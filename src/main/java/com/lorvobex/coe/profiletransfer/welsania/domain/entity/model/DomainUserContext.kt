/*
 * User context whose id and creation instant may both be null and have no defaults.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.time.Instant
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainUserContext(
    val contextId: UUID?,
    val createdAt: Instant?,
)
