package com.aa.swipe.model.survey

import com.google.gson.annotations.SerializedName

/**
 * Object to hold information about a SurveyQuestion.
 */
data class SurveyQuestionInfo(
    @SerializedName("surveyQuestionId") val id: Int? = null,
    @SerializedName("surveyQuestionText") val question: String? = null
)
