/*
 * Groups profile attributes under a category as Moshi decodes them and parcels the group. It
 * writes the id, the name, then a counted list of attributes, and createFromParcel reads them back
 * in that same order. Each attribute goes through ProfileAttribute's own parcel methods.
 */
package com.aa.swipe.editprofile.attributes.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAttributeCategory(
    @Json(name = "categoryId") val id: Int,
    @Json(name = "categoryName") val categoryName: String,
    @Json(name = "userProfileAttributes") val userProfileAttributes: List<ProfileAttribute> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(categoryName)
        parcel.writeInt(userProfileAttributes.size)
        userProfileAttributes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<ProfileAttributeCategory> {
        override fun createFromParcel(parcel: Parcel): ProfileAttributeCategory {
            return ProfileAttributeCategory(
                id = parcel.readInt(),
                categoryName = parcel.readString()!!,
                userProfileAttributes = parcel.readInt().let { count ->
                    ArrayList<ProfileAttribute>(count).apply {
                        repeat(count) {
                            add(ProfileAttribute.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProfileAttributeCategory?> {
            return arrayOfNulls(size)
        }
    }
}
