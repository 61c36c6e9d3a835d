/*
 * Companion ad whose title, subtitle and CompanionImageAssets are required, while last_seen may be
 * null and is read as an Instant, which needs a registered adapter.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.lorvobex.coe.profiletransfer.welsania.data.device.companionassets.CompanionImageAssets
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class WebCompanionAd(
    val title: String,
    val subtitle: String,
    @Json(name = "last_seen") val lastSeen: Instant?,
    val assets: CompanionImageAssets,
)
