/*
 * Reply in which only transfer_id is required, as a UUID; the order list, the redacted e-mail and
 * phone, and both gap name lists may each be null.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebStartTransferResponse(
    @Json(name = "transfer_id") val transferId: UUID,
    val order: List<String>?,
    @Json(name = "email_redacted") val emailRedacted: String?,
    @Json(name = "phone_redacted") val phoneRedacted: String?,
    @Json(name = "gap_profile") val gapProfile: List<String>?,
    @Json(name = "gap_preference") val gapPreference: List<String>?,
)
