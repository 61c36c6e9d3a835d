/*
 * Same four fields as WebCompanionAd: required title, subtitle and image assets, plus a nullable
 * lastSeen instant.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.data.device.companionassets.CompanionImageAssets
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class DomainCompanionAd(
    val title: String,
    val subtitle: String,
    val lastSeen: Instant?,
    val assets: CompanionImageAssets,
)
