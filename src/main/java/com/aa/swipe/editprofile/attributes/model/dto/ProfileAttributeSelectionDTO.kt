/*
 * Holds one selected response of a profile attribute: optional text and value, plus a name that is
 * kept out of JSON. It moves through an Android Parcel with a writer and a CREATOR that must agree
 * on field order.
 */
package com.aa.swipe.editprofile.attributes.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAttributeSelectionDTO(
    @Json(name = "text")
    val text: String? = null,

    @Json(name = "value")
    var value: Int? = null,

    // Not part of the JSON payload
    @Transient
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)

        // A 0 or 1 flag comes before the int so that a null value can be told apart from any int,
        // including 0. createFromParcel reads the int only when the flag is nonzero.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value!!)
        }
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProfileAttributeSelectionDTO> {
        override fun createFromParcel(parcel: Parcel): ProfileAttributeSelectionDTO {
            val text: String? = parcel.readString()
            var value: Int? = null
            if (parcel.readInt() != 0) {
                value = parcel.readInt()
            }
            val name = parcel.readString()!!

            return ProfileAttributeSelectionDTO(text, value, name)
        }

        override fun newArray(size: Int): Array<ProfileAttributeSelectionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
