/*
 * A JWT string paired with the Instant it was created at.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class DomainAccessToken(
    val jwt: String,
    val createdAt: Instant,
)
