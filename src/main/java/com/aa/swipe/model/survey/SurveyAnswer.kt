package com.aa.swipe.model.survey

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Object to hold information about a Survey Answer.
 */
data class SurveyAnswer(
    @SerializedName("surveyQuestionResponseId") val id: Int? = null,
    @SerializedName("surveyAnswerOptionText") val answer: String? = null,
    @SerializedName("answerOptionDisplayOrder") val order: Int? = null,
    @SerializedName("allowFreeText") val askForAdditionalInfo: Boolean = false,
    // Local-only holder for the user's free text, never (de)serialized
    @Expose(serialize = false, deserialize = false) val response: MutableLiveData<String> = MutableLiveData()
)
