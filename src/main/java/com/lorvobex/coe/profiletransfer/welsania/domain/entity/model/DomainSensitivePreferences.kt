/*
 * Seven nullable preference lists, each defaulting to null, so an instance can be built with no
 * arguments; same fields as WebSensitivePreferences.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainSensitivePreferences(
    val politics: List<String>? = null,
    val religion: List<String>? = null,
    val sexualRole: List<String>? = null,
    val smoking: List<String>? = null,
    val marijuana: List<String>? = null,
    val ethnicity: List<String>? = null,
    val drinking: List<String>? = null,
)
