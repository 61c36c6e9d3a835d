/*
 * Holds one profile quality step read from JSON: a skip flag, minimum and maximum counts and a
 * rule type, each null when absent.
 */
package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import profile.quality.RuleType
@JsonClass(generateAdapter = true)
data class ProfileQualityStepDto(
    @param:Json(name = "isSkippable") val skippable: Boolean? = null,
    @param:Json(name = "minCount") val minCount: Int? = null,
    @param:Json(name = "maxCount") val maxCount: Int? = null,
    @param:Json(name = "type") val type: RuleType? = null
)
