/*
 * Gaps for one transfer: the transfer and user-context UUIDs with separate non-null profile and
 * preference gap lists.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainGapCapture(
    val transferId: UUID,
    val userContextId: UUID,
    val profileGaps: List<DomainGap>,
    val preferenceGaps: List<DomainGap>,
)
