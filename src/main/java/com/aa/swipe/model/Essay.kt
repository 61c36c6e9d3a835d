/*
 * Carries a profile essay through Moshi JSON and through Parcel, writing and reading its four
 * fields in the same fixed order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of a profile's essays: [id] is its essay attribute (38 the about-me essay, 204 work),
 * [contextTrackingId] the id reactions to it are tracked under.
 */
@JsonClass(generateAdapter = true)
data class Essay(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "isPrimaryEssay") val primaryEssay: Boolean = false,
    @Json(name = "contextTrackingId") val contextTrackingId: String? = null,
) : Parcelable {

    fun isPrimaryEssay(): Boolean = primaryEssay

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps a null id distinct from any number, and readValue in createFromParcel
        // restores it as Int?.
        dest.writeValue(id)
        dest.writeString(text)
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (primaryEssay) 1 else 0)
        dest.writeString(contextTrackingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Essay> = object : Parcelable.Creator<Essay> {
            // Reads must follow writeToParcel's order (id, text, flag, tracking id); swapping two
            // would shift every later field.
            override fun createFromParcel(parcel: Parcel): Essay = Essay(
                id = parcel.readValue(Int::class.java.classLoader) as Int?,
                text = parcel.readString(),
                primaryEssay = parcel.readInt() != 0,
                contextTrackingId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Essay?> = arrayOfNulls(size)
        }
    }
}
