package com.aa.swipe.network.domains.profile.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The member's answer to a profile setting: a chosen option, or a free value (text or number).
 */
data class ProfileSettingSelectionDTO(
    @Json(name = "text") val text: String? = null,
    @Json(name = "optionId") var optionId: Int? = null,
    @Json(name = "value") val value: Int? = null,
    /** The chosen option's name, sent beside its id. */
    @Json(name = "name") var name: String? = null,
) : Parcelable {
    fun getId(): Int? = optionId

    /** Points this answer at another option (a slider moving to a new value). */
    fun updateOptionId(optionId: Int) {
        this.optionId = optionId
    }

    fun updateName(name: String) {
        this.name = name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeValue(optionId)
        dest.writeValue(value)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileSettingSelectionDTO> {
            override fun createFromParcel(source: Parcel) = ProfileSettingSelectionDTO(
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
            )

            override fun newArray(size: Int): Array<ProfileSettingSelectionDTO?> = arrayOfNulls(size)
        }
    }
}
