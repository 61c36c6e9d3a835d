/*
 * A pair of UUIDs, a campaign id and a brand id, stored as JSON by Moshi.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainDisplayedTransferModal(
    val campaignId: UUID,
    val brand: UUID,
)
