package com.aa.swipe.network.domains.onboarding.dto

import com.squareup.moshi.Json

/**
 * The member's answer to the registration survey, with their own words where the answer asks for them.
 */
data class PostSurveyDto(
    @Json(name = "surveyQuestionResponseId") val answerId: Int?,
    @Json(name = "freeText") val freeText: String?,
)
