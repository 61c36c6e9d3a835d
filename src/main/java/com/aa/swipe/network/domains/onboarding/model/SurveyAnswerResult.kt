package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json

/**
 * The registration survey's questions and their answers.
 */
data class SurveyAnswerResult(
    @Json(name = "items") val questions: List<SurveyQuestion>? = null,
) {
    data class SurveyQuestion(
        @Json(name = "id") val id: Int,
        @Json(name = "text") val text: String? = null,
        @Json(name = "answers") val answers: List<SurveyAnswer>? = null,
    )

    data class SurveyAnswer(
        @Json(name = "id") val id: Int,
        @Json(name = "text") val text: String? = null,
    )
}
