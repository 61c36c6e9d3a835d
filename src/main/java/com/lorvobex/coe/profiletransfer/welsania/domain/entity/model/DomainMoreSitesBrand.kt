/*
 * Brand entry matching WebQualifiedBrand; the campaign and variant ids keep snake_case JSON keys,
 * but brandName is stored under its own name rather than brand.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.nio.file.Path
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainMoreSitesBrand(
    val brandName: String,
    @Json(name = "campaign_id") val campaignId: UUID,
    @Json(name = "variant_id") val variantId: UUID,
    val composite: Path,
)
