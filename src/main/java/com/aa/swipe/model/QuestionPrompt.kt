package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One prompt of a community experience (UserCommunityXp's "prompts"), named as the community
 * experience response names its prompt: promptId, ordinal, promptText.
 */
data class QuestionPrompt(
    val promptId: String? = null,
    val ordinal: Int? = null,
    val promptText: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promptId)
        parcel.writeValue(ordinal)
        parcel.writeString(promptText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionPrompt> {
        override fun createFromParcel(parcel: Parcel): QuestionPrompt = QuestionPrompt(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<QuestionPrompt?> = arrayOfNulls(size)
    }
}
