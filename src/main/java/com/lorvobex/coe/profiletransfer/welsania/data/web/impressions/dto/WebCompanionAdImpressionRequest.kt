/*
 * One-field body carrying a decision UUID, written under the decision_id key by Moshi's generated
 * adapter.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebCompanionAdImpressionRequest(
    @Json(name = "decision_id") val decisionId: UUID,
)
