/*
 * Impression body whose moreSitesId goes out under decision_id; all three fields are nullable, but
 * only moreSitesId defaults to null in the constructor.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebMoreSitesAdImpressionRequest(
    @Json(name = "decision_id") val moreSitesId: UUID? = null,
    @Json(name = "impression_type") val impressionType: String?,
    @Json(name = "display_location") val displayLocation: String?,
)
