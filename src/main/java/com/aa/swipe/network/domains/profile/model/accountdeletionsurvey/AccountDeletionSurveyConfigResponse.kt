/*
 * The survey is read as questions, each holding its answers. A missing list defaults to empty,
 * while every id and text is a required non-null field.
 */
package com.aa.swipe.network.domains.profile.model.accountdeletionsurvey

import com.squareup.moshi.Json

/**
 * The questions of the account-deletion survey.
 */
data class AccountDeletionSurveyConfigResponse(
    @Json(name = "questions") val questions: List<AccountDeletionSurveyQuestion> = emptyList(),
)

/**
 * answerIds is read apart from answers, and it defaults to empty when absent.
 */
data class AccountDeletionSurveyQuestion(
    @Json(name = "id") val id: Int,
    @Json(name = "text") val text: String,
    @Json(name = "answers") val answers: List<AccountDeletionSurveyAnswer> = emptyList(),
    @Json(name = "answerIds") val answerIds: List<Int> = emptyList(),
)

data class AccountDeletionSurveyAnswer(
    @Json(name = "id") val id: Int,
    @Json(name = "text") val text: String,
)
