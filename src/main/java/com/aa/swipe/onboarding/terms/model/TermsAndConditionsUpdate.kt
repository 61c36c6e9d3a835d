/*
 * Holds one terms-and-conditions change parsed from JSON: a category, a version string and a
 * summary text, each required and non-null.
 */
package com.aa.swipe.onboarding.terms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import terms.TermsAndConditionsCategory

@JsonClass(generateAdapter = true)
data class TermsAndConditionsUpdate(
    @Json(name = "category")
    val category: TermsAndConditionsCategory,
    @Json(name = "version")
    val version: String,
    @Json(name = "updateSummary")
    val updateSummary: String,
)
