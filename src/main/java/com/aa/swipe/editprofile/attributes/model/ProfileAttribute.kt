/*
 * Holds one profile attribute as Moshi decodes it and lets Android pass it between components as a
 * Parcelable. Moshi fills the @Json fields and skips the two @Transient ones, which start at their
 * defaults and can be reassigned, yet writeToParcel still writes them. ProfileAttributeCreator
 * reads the fields back in the same fixed order, so adding, removing or reordering a field here
 * means changing it there too.
 */
package com.aa.swipe.editprofile.attributes.model

import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.editprofile.attributes.inputtype.ProfileAttributeInputType
import com.aa.swipe.editprofile.attributes.model.dto.ProfileAttributeSelectionDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAttribute(
    @Json(name = "id") val id: Int,
    @Json(name = "showOnNonMutual") val showOnNonMutual: Boolean,
    @Json(name = "isFilterable") val isFilterable: Boolean,
    @Json(name = "inputType") val inputType: ProfileAttributeInputType,
    @Json(name = "maxAllowed") val maxAllowed: Int,
    @Json(name = "text") val text: String,
    @Json(name = "category") val category: Int,
    @Json(name = "displayOrder") val displayOrder: Int,
    @Json(name = "isShowOnProfileUserEditable") val isShowOnProfileUserEditable: Boolean,
    @Json(name = "icons") val icons: List<String>,
    @Json(name = "options") val options: List<ProfileAttributeOption>,
    @Transient var showOnMyProfile: Boolean = true,
    @Transient var selections: List<ProfileAttributeSelectionDTO> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (showOnNonMutual) 1 else 0)
        parcel.writeInt(if (isFilterable) 1 else 0)
        // Stored by constant name, so reading it back with valueOf fails if the name matches no
        // constant.
        parcel.writeString(inputType.name)
        parcel.writeInt(maxAllowed)
        parcel.writeString(text)
        parcel.writeInt(category)
        parcel.writeInt(displayOrder)
        parcel.writeInt(if (isShowOnProfileUserEditable) 1 else 0)
        parcel.writeStringList(icons)
        // The count comes first so the reader knows how many options follow.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (showOnMyProfile) 1 else 0)
        parcel.writeInt(selections.size)
        selections.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAttribute> = ProfileAttributeCreator()
    }
}
