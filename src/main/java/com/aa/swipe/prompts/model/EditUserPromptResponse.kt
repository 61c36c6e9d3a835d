/*
 * Carries a member's written and voice prompts through a Parcel: writeToParcel writes the two
 * lists in turn, and CREATOR reads them back in that same order.
 */
package com.aa.swipe.prompts.model

import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.squareup.moshi.Json

/**
 * A member's profile prompts (User.userPrompts): the written ones and the voice ones.
 */
data class EditUserPromptResponse(
    @Json(name = "prompts") val prompts: List<EditUserPrompt>? = null,
    @Json(name = "voicePrompts") val voicePrompts: List<VoicePrompt>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel; a null list is written as a marker that reads
     * back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(prompts)
        dest.writeTypedList(voicePrompts)
    }

    /**
     * The companion's name gives the class the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<EditUserPromptResponse> {
        override fun createFromParcel(parcel: Parcel): EditUserPromptResponse = EditUserPromptResponse(
            parcel.createTypedArrayList(EditUserPrompt.CREATOR),
            parcel.createTypedArrayList(VoicePrompt.CREATOR),
        )

        override fun newArray(size: Int): Array<EditUserPromptResponse?> = arrayOfNulls(size)
    }
}
