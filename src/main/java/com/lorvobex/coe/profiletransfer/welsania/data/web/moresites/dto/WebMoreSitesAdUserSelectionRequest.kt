/*
 * Body naming a chosen campaign and variant by UUID, written under campaign_id and variant_id.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebMoreSitesAdUserSelectionRequest(
    @Json(name = "campaign_id") val campaignId: UUID,
    @Json(name = "variant_id") val variantId: UUID,
)
