package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One answer of the registration survey. [askForAdditionalInfo] answers take the member's own words,
 * held (on this device only) in [answerFlow].
 */
data class SurveyAnswer(
    @Json(name = "surveyQuestionResponseId") val id: Int? = null,
    @Json(name = "surveyAnswerOptionText") val answer: String? = null,
    @Json(name = "answerOptionDisplayOrder") val order: Int? = null,
    @Json(name = "allowFreeText") val askForAdditionalInfo: Boolean = false,
) {
    @Transient
    val answerFlow: MutableStateFlow<String> = MutableStateFlow("")
}
