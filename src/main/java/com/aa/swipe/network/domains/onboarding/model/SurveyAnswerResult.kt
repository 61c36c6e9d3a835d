package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json

/**
 * The registration survey ("how did you hear about us"): its answers to choose from.
 */
data class SurveyAnswerResult(
    @Json(name = "answers") val answers: List<SurveyAnswer> = emptyList(),
)
