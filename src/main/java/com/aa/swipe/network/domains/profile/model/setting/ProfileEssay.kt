/*
 * Holds one essay definition parsed from JSON and carries it between Android components as a
 * Parcelable. The fields are written in declaration order, with the nullable isPublicVisible
 * stored as a presence marker followed by its value. CREATOR reads them back in the same order.
 */
package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ProfileEssay(
        @Json(name = "essayId") val essayId: Int,
        @Json(name = "essayTitle") val essayTitle: String,
        @Json(name = "isEditable") val isEditable: Boolean,
        @Json(name = "isPublicVisible") val isPublicVisible: Boolean?,
        @Json(name = "isShowOnProfileUserEditable") val isShowOnProfileUserEditable: Boolean,
        @Json(name = "minCharacters") val minCharacters: Int,
        @Json(name = "maxCharacters") val maxCharacters: Int,
        @Json(name = "categoryId") val categoryId: Int,
) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(
                dest: Parcel,
                flags: Int,
        ) {
                dest.writeInt(essayId)
                dest.writeString(essayTitle)
                dest.writeInt(if (isEditable) 1 else 0)
                // A null isPublicVisible writes only the marker 0. A non-null value first writes 1
                // inside let and then the value, so false becomes 1 then 0.
                dest.writeInt(
                        isPublicVisible?.let {
                                dest.writeInt(1)
                                if (it) 1 else 0
                        } ?: 0,
                )
                dest.writeInt(if (isShowOnProfileUserEditable) 1 else 0)
                dest.writeInt(minCharacters)
                dest.writeInt(maxCharacters)
                dest.writeInt(categoryId)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProfileEssay> = object : Parcelable.Creator<ProfileEssay> {
                        override fun createFromParcel(parcel: Parcel): ProfileEssay {
                                // The reads must follow writeToParcel's order exactly, because a
                                // Parcel has no field names and any shift would misassign every
                                // later int.
                                val essayId = parcel.readInt()
                                // writeToParcel always writes a non-null title here, so the
                                // assertion holds for parcels produced by this class.
                                val essayTitle = parcel.readString()!!
                                val isEditable = parcel.readInt() != 0
                                // The marker decides whether a second int follows. A marker of 0
                                // consumes nothing more and yields null, which keeps the following
                                // fields aligned.
                                val isPublicVisible = parcel.readInt().let {
                                        if (it == 0) {
                                                null
                                        } else {
                                                parcel.readInt() != 0
                                        }
                                }
                                val isShowOnProfileUserEditable = parcel.readInt() != 0
                                val minCharacters = parcel.readInt()
                                val maxCharacters = parcel.readInt()
                                val categoryId = parcel.readInt()
                                return ProfileEssay(essayId, essayTitle, isEditable, isPublicVisible, isShowOnProfileUserEditable, minCharacters, maxCharacters, categoryId)
                        }

                        override fun newArray(size: Int): Array<ProfileEssay?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
