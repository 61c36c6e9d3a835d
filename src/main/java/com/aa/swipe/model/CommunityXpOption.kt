/*
 * Gson-mapped option with a nullable id and text that is also made Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same order: presence flag, then the id if
 * present, then the text.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunityXpOption(
    @SerializedName("optionId")
    val optionId: Int? = null,
    @SerializedName("optionText")
    val optionText: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int cannot be written directly, so a 1 or 0 flag goes first; for example id 5
        // writes 1 then 5, while a null id writes only 0.
        if (optionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(optionId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(optionText)
    }

    companion object CREATOR : Parcelable.Creator<CommunityXpOption> {
        override fun createFromParcel(parcel: Parcel): CommunityXpOption {
            val hasId = parcel.readInt() != 0
            val id = if (hasId) parcel.readInt() else null
            val text = parcel.readString()
            return CommunityXpOption(
                optionId = id,
                optionText = text
            )
        }

        override fun newArray(size: Int): Array<CommunityXpOption?> = arrayOfNulls(size)
    }
}
