package com.aa.swipe.model.survey

import com.google.gson.annotations.SerializedName

/**
 * Object to hold the information about a Survey.
 */
data class Survey(
    @SerializedName("survey") val info: SurveyInfo? = null,
    @SerializedName("question") val question: SurveyQuestion? = null
)
