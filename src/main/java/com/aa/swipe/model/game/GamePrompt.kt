/*
 * Carries one answered game prompt, its text and mutual flag, through Moshi JSON and Parcel;
 * ActiveGame parcels lists of it through CREATOR.
 */
package com.aa.swipe.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A game prompt a member answered: its [text], and [mutual] when the viewer answered it alike.
 */
@JsonClass(generateAdapter = true)
data class GamePrompt(
    @Json(name = "text") val text: String? = null,
    @Json(name = "mutual") val mutual: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // writeValue keeps three states for mutual: true, false and null (unknown). writeInt would
        // collapse these into two.
        dest.writeValue(mutual)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamePrompt> = object : Parcelable.Creator<GamePrompt> {
            // Reads text and then mutual in write order, and readValue returns null where null was
            // written.
            override fun createFromParcel(parcel: Parcel): GamePrompt =
                GamePrompt(parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

            override fun newArray(size: Int): Array<GamePrompt?> = arrayOfNulls(size)
        }
    }
}
