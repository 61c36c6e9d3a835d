/*
 * Holds a profile attribute (id, visibility flag, selected responses and a private name) that
 * converts to and from JSON through ProfileAttributeDTOJsonAdapter, which leaves name out, and
 * travels through an Android Parcel through the writeToParcel and CREATOR pair.
 */
package com.aa.swipe.editprofile.attributes.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAttributeDTO(
    @Json(name = "id")
    val id: Int,

    @Json(name = "showOnProfile")
    var showOnProfile: Boolean = true,

    @Json(name = "responses")
    var responses: List<ProfileAttributeSelectionDTO> = listOf(),

    // Not part of the JSON payload
    @Transient
    private val name: String = "",

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, the flag as 1 or 0, the response count, each response inline with no class tag,
     * and then name; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(if (showOnProfile) 1 else 0)
        out.writeInt(responses.size)
        responses.forEach { dto ->
            dto.writeToParcel(out, flags)
        }
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProfileAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): ProfileAttributeDTO {
            val id = parcel.readInt()
            val showOnProfile = parcel.readInt() != 0
            val size = parcel.readInt()
            val responses = ArrayList<ProfileAttributeSelectionDTO>(size)
            for (i in 0 until size) {
                // Each response is rebuilt by calling the nested CREATOR directly, which matches
                // the inline writes that carry no class tag.
                responses.add(ProfileAttributeSelectionDTO.createFromParcel(parcel))
            }
            // writeToParcel always writes a non-null name, so this assertion holds for any parcel
            // that method produced.
            val name = parcel.readString()!!
            return ProfileAttributeDTO(id, showOnProfile, responses, name)
        }

        override fun newArray(size: Int): Array<ProfileAttributeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
