package com.aa.swipe.network.domains.profile.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The member's answers to one profile setting, and whether it shows on their profile.
 */
data class ProfileSettingDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "visible") val visible: Boolean = true,
    @Json(name = "selections") val selections: List<ProfileSettingSelectionDTO> = emptyList(),
) : Parcelable {
    fun settingId(): Int = id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (visible) 1 else 0)
        dest.writeTypedList(selections)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileSettingDTO> {
            override fun createFromParcel(source: Parcel) = ProfileSettingDTO(
                source.readInt(),
                source.readInt() == 1,
                source.createTypedArrayList(ProfileSettingSelectionDTO.CREATOR).orEmpty(),
            )

            override fun newArray(size: Int): Array<ProfileSettingDTO?> = arrayOfNulls(size)
        }
    }
}
