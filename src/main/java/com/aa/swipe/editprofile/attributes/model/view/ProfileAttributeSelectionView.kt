/*
 * Holds one selectable answer of a profile attribute. Moshi's generated adapter decodes it from
 * JSON, and it passes between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step, because each field is read back in the exact order
 * and encoding it was written. Adding or reordering a field means changing both.
 */
package com.aa.swipe.editprofile.attributes.model.view

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import intention.IntentionType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAttributeSelectionView(
    @Json(name = "name") val name: String,
    @Json(name = "text") val text: String? = null,
    @Json(name = "value") val value: Int? = null,
    @Json(name = "isMutual") val isMutual: Boolean = false,
    @Json(name = "icons") val icons: List<String> = emptyList(),
) : Parcelable {
    /** True for the Social and SocialAndDating answers of the app-use intent attribute. */
    fun isSocialAnswer(): Boolean = value == IntentionType.Social.id || value == IntentionType.SocialAndDating.id

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(name)
        parcel.writeString(text)
        // A null value is written as a single 0; otherwise a 1 followed by the value.
        val value = value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        // Booleans travel as an int, 1 for true and 0 for false, and the reader treats any nonzero
        // int as true.
        parcel.writeInt(if (isMutual) 1 else 0)
        parcel.writeStringList(icons)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileAttributeSelectionView> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in write order.
         * For a value of 3 the reader sees 1 and then reads the following 3, while a leading 0
         * gives null.
         */
        override fun createFromParcel(parcel: Parcel): ProfileAttributeSelectionView =
            ProfileAttributeSelectionView(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
            )

        override fun newArray(size: Int): Array<ProfileAttributeSelectionView?> = arrayOfNulls(size)
    }
}
