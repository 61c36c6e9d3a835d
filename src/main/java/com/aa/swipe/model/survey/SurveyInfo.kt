package com.aa.swipe.model.survey

import com.google.gson.annotations.SerializedName

/**
 * Object to hold the information about a Survey.
 */
data class SurveyInfo(
    @SerializedName("surveyId") val id: Int? = null,
    @SerializedName("surveyName") val name: String? = null
)
