/*
 * Seven nullable string lists; unlike in WebSensitiveFactors, politics, smoking, marijuana and
 * drinking are lists here, and only sexual_role differs from its property name.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSensitivePreferences(
    val politics: List<String>?,
    val religion: List<String>?,
    @Json(name = "sexual_role") val sexualRole: List<String>?,
    val smoking: List<String>?,
    val marijuana: List<String>?,
    val ethnicity: List<String>?,
    val drinking: List<String>?,
)
