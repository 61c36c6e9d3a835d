/*
 * Sensitive factors where only preciseLocation is required and every other field defaults to null.
 * It adds precise and selected locations that WebSensitiveFactors lacks, and keeps politics,
 * smoking, marijuana and drinking as single strings.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainSensitiveFactors(
    val religion: List<String>? = null,
    val ethnicity: List<String>? = null,
    val sexualRole: List<String>? = null,
    val politics: String? = null,
    val preciseLocation: DomainLocation,
    val preciseSelectedLocation: List<DomainLocation>? = null,
    val smoking: String? = null,
    val marijuana: String? = null,
    val drinking: String? = null,
    val preferences: DomainSensitivePreferences? = null,
)
