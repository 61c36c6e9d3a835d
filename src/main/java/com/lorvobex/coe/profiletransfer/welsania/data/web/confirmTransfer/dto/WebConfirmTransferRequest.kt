/*
 * Request body pairing a transfer UUID with profile and preference gap lists, written under
 * profile_gaps and preference_gaps while transferId keeps its camelCase key.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.confirmTransfer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebConfirmTransferRequest(
    val transferId: UUID,
    @Json(name = "profile_gaps") val profileGaps: List<WebGapResponse>,
    @Json(name = "preference_gaps") val preferenceGaps: List<WebGapResponse>,
)
