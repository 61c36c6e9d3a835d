/*
 * Sensitive factors, all nullable: religion, ethnicity and sexual role are string lists; politics,
 * smoking, marijuana and drinking are single strings; plus optional nested
 * WebSensitivePreferences.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSensitiveFactors(
    val religion: List<String>?,
    val ethnicity: List<String>?,
    @Json(name = "sexual_role") val sexualRole: List<String>?,
    val politics: String?,
    val smoking: String?,
    val marijuana: String?,
    val drinking: String?,
    val preferences: WebSensitivePreferences?,
)
