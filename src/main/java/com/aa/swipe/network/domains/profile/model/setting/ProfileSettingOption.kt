package com.aa.swipe.network.domains.profile.model.setting

import androidx.annotation.DrawableRes
import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.model.SelectableDefinition
import com.squareup.moshi.Json

/**
 * One answer a profile setting offers (e.g. an education level), with its icons.
 */
data class ProfileSettingOption(
    @Json(name = "id") override val id: Int?,
    @Json(name = "name") override val name: String?,
    @Json(name = "value") val value: Int? = null,
    @Json(name = "iconUnicodes") val iconUnicodes: List<String>? = null,
) : Parcelable, SelectableDefinition {
    /** Where the option stands in its setting's list (set on screen, not sent or parcelled). */
    @Transient
    var position: Int = 0

    /** The drawable shown beside the option, e.g. a flag (set on screen, not sent or parcelled). */
    @Transient
    @DrawableRes
    var imageResId: Int? = null

    fun selectionId(): Int? = id

    /** The option's icons as emoji code points (shown beside its name in a picker). */
    override val emojiDrawable: List<String> get() = iconUnicodes.orEmpty()

    override val drawable: Int? get() = imageResId

    /** Every option the server offers may be picked (the picker enforces the setting's limits). */
    override val canBeSelected: Boolean get() = true

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeValue(value)
        dest.writeStringList(iconUnicodes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileSettingOption> {
            override fun createFromParcel(source: Parcel) = ProfileSettingOption(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.createStringArrayList(),
            )

            override fun newArray(size: Int): Array<ProfileSettingOption?> = arrayOfNulls(size)
        }
    }
}
