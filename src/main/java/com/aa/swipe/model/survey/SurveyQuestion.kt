package com.aa.swipe.model.survey

import com.google.gson.annotations.SerializedName

/**
 * Object to hold information about a Survey Question.
 */
data class SurveyQuestion(
    @SerializedName("surveyQuestion") val info: SurveyQuestionInfo? = null,
    @SerializedName("answerOptions") val answers: MutableList<SurveyAnswer> = mutableListOf()
)
