/*
 * Holds the co-registration JSON response: the decision and transfer UUIDs and download_link are
 * required, while campaign_id, brand and the three store and web links may be null or absent.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebCoregistrationResponse(
    @Json(name = "decision_id") val decisionId: UUID,
    @Json(name = "transfer_id") val transferId: UUID,
    @Json(name = "campaign_id") val campaignId: String?,
    val brand: String?,
    @Json(name = "download_link") val downloadLink: String,
    @Json(name = "app_store_link") val appStoreLink: String?,
    @Json(name = "play_store_link") val playStoreLink: String?,
    @Json(name = "web_link") val webLink: String?,
)
