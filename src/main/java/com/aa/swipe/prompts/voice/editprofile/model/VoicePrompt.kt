package com.aa.swipe.prompts.voice.editprofile.model

import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.prompts.model.UserPrompt
import com.squareup.moshi.Json

/**
 * A voice prompt on a member's profile: the question (promptText, shown as title), its place (order), the recorded
 * answer (audioSrc, null for an empty slot, where subtitle says what to do) and its metadata; contextTrackingId keys reactions to it.
 */
data class VoicePrompt(
    @Json(name = "promptText") override var promptText: String?,
    @Json(name = "order") val order: Int?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "audioSrc") val audioSrc: String?,
    @Json(name = "userProfileAttributeGuid") val id: String?,
    @Json(name = "promptId") override var promptId: Int?,
    @Json(name = "metadata") val metadata: VoicePromptMetadata?,
    @Json(name = "contextTrackingId") val contextTrackingId: String? = null,
) : Parcelable, UserPrompt {
    /** The question, as the voice prompt views name it. */
    val title: String? get() = promptText
    val promptQuestion: String? get() = promptText

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promptText)
        dest.writeValue(order)
        dest.writeString(subtitle)
        dest.writeString(audioSrc)
        dest.writeString(id)
        dest.writeValue(promptId)
        dest.writeParcelable(metadata, flags)
        dest.writeString(contextTrackingId)
    }

    companion object CREATOR : Parcelable.Creator<VoicePrompt> {
        override fun createFromParcel(parcel: Parcel): VoicePrompt = VoicePrompt(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readParcelable(VoicePromptMetadata::class.java.classLoader),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<VoicePrompt?> = arrayOfNulls(size)
    }
}
