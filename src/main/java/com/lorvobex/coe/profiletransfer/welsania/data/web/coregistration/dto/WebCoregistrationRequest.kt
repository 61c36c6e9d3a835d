/*
 * Holds the JSON body of a co-registration request: a target brand UUID under target_brand_id plus
 * metadata and profile objects, all three required.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebMetaData
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebProfile

import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebCoregistrationRequest(
  @Json(name = "target_brand_id") val targetBrandId: UUID,
  val metadata: WebMetaData,
  val profile: WebProfile,
)
