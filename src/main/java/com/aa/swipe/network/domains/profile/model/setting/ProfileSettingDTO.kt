package com.aa.swipe.network.domains.profile.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The member's answers to one profile setting, and whether it shows on their profile.
 */
data class ProfileSettingDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "visible") var visible: Boolean = true,
    @Json(name = "selections") var selections: List<ProfileSettingSelectionDTO> = emptyList(),
) : Parcelable {
    fun settingId(): Int = id

    /** Whether the setting shows on the member's profile (sent as "visible"). */
    val showOnProfile: Boolean get() = visible

    fun updateShowOnProfile(showOnProfile: Boolean) {
        visible = showOnProfile
    }

    /** Replaces the member's answers (a setting screen edits one DTO while it is open). */
    fun updateSelections(selections: List<ProfileSettingSelectionDTO>) {
        this.selections = selections
    }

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
