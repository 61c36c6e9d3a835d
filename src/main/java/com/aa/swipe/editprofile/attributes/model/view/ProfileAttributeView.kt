/*
 * Holds one profile attribute with its possible answers. Moshi decodes it from JSON, and it passes
 * between Android components as a Parcelable. Its answers are written inline into the same parcel
 * by ProfileAttributeSelectionView's own writeToParcel and read back through that class's CREATOR,
 * so this parcel layout depends on theirs.
 */
package com.aa.swipe.editprofile.attributes.model.view

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAttributeView(
    @Json(name = "id") val id: Int,
    @Json(name = "text") val text: String,
    @Json(name = "category") val category: Int,
    @Json(name = "displayOrder") val displayOrder: Int,
    @Json(name = "showOnProfile") val showOnProfile: Boolean = true,
    @Json(name = "responses") val responses: List<ProfileAttributeSelectionView> = emptyList(),
    @Json(name = "icons") val icons: List<String> = emptyList(),
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(category)
        parcel.writeInt(displayOrder)
        parcel.writeInt(if (showOnProfile) 1 else 0)
        // Responses are written as a count followed by each entry.
        parcel.writeInt(responses.size)
        for (response in responses) {
            response.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(icons)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileAttributeView> {
        /**
         * Fields are read in the order writeToParcel wrote them. For two responses the reader sees
         * a count of 2, sizes the list to 2 and calls the answer CREATOR twice before reading
         * icons.
         */
        override fun createFromParcel(parcel: Parcel): ProfileAttributeView {
            val id = parcel.readInt()
            val text = parcel.readString()
            val category = parcel.readInt()
            val displayOrder = parcel.readInt()
            val showOnProfile = parcel.readInt() != 0
            val size = parcel.readInt()
            val responses = ArrayList<ProfileAttributeSelectionView>(size)
            repeat(size) {
                responses.add(ProfileAttributeSelectionView.CREATOR.createFromParcel(parcel))
            }
            val icons = parcel.createStringArrayList()
            // text and icons are not-null asserted because writeToParcel always writes a non-null
            // string and list for them.
            return ProfileAttributeView(id, text!!, category, displayOrder, showOnProfile, responses, icons!!)
        }

        override fun newArray(size: Int): Array<ProfileAttributeView?> = arrayOfNulls(size)
    }
}
