package com.aa.swipe.network.domains.onboarding.dto

import com.squareup.moshi.Json

/**
 * The member's answers to the registration survey.
 */
data class PostSurveyDto(
    @Json(name = "answerIds") val answerIds: List<Int>,
)
