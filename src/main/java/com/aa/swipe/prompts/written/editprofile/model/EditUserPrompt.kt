package com.aa.swipe.prompts.written.editprofile.model

import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.prompts.model.UserPrompt
import com.squareup.moshi.Json

/**
 * A written prompt on a member's profile: the question (promptText), the member's answer, and where it sits
 * (position 0-2). id is the profile attribute's id (null for a slot not saved yet); contextTrackingId keys reactions to it.
 */
data class EditUserPrompt(
    @Json(name = "promptText") override var promptText: String?,
    @Json(name = "promptId") override var promptId: Int?,
    @Json(name = "answer") val answer: String?,
    @Json(name = "userProfileAttributeGuid") val id: String?,
    @Json(name = "attributeType") val attributeType: Int?,
    @Json(name = "position") var position: Int?,
    @Json(name = "contextTrackingId") val contextTrackingId: String? = null,
) : Parcelable, UserPrompt {
    /** The question, as the prompt views name it. */
    val question: String? get() = promptText
    /** The chosen question; none on an empty slot's placeholder, which has no promptId (its card shows the add icon). */
    val prompt: String? get() = promptText.takeIf { promptId != null }
    val title: String? get() = promptText
    val summary: String? get() = answer

    override fun describeContents(): Int = 0

    /** Written in constructor order; createFromParcel reads them back the same way. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promptText)
        dest.writeValue(promptId)
        dest.writeString(answer)
        dest.writeString(id)
        dest.writeValue(attributeType)
        dest.writeValue(position)
        dest.writeString(contextTrackingId)
    }

    companion object CREATOR : Parcelable.Creator<EditUserPrompt> {
        override fun createFromParcel(parcel: Parcel): EditUserPrompt = EditUserPrompt(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<EditUserPrompt?> = arrayOfNulls(size)
    }
}
