/*
 * Rebuilds a ProfileAttribute from a parcel by reading values in exactly the order that
 * ProfileAttribute.writeToParcel writes them, so one read out of step shifts every later value.
 * Each list arrives as a count followed by that many entries, and each entry is decoded by its own
 * type's creator.
 */
package com.aa.swipe.editprofile.attributes.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.editprofile.attributes.inputtype.ProfileAttributeInputType
import com.aa.swipe.editprofile.attributes.model.dto.ProfileAttributeSelectionDTO

class ProfileAttributeCreator : Parcelable.Creator<ProfileAttribute> {
    override fun createFromParcel(parcel: Parcel): ProfileAttribute {
        return ProfileAttribute(
            id = parcel.readInt(),
            showOnNonMutual = parcel.readInt() != 0,
            isFilterable = parcel.readInt() != 0,
            inputType = ProfileAttributeInputType.valueOf(parcel.readString()!!),
            maxAllowed = parcel.readInt(),
            text = parcel.readString()!!,
            category = parcel.readInt(),
            displayOrder = parcel.readInt(),
            isShowOnProfileUserEditable = parcel.readInt() != 0,
            icons = parcel.createStringArrayList()!!,
            options = parcel.readInt().let { count ->
                ArrayList<ProfileAttributeOption>(count).apply {
                    repeat(count) {
                        // parcelableCreator from kotlinx.parcelize supplies the Parcelable.Creator
                        // of ProfileAttributeOption.
                        add(parcelableCreator<ProfileAttributeOption>().createFromParcel(parcel))
                    }
                }
            },
            showOnMyProfile = parcel.readInt() != 0,
            selections = parcel.readInt().let { count ->
                ArrayList<ProfileAttributeSelectionDTO>(count).apply {
                    repeat(count) {
                        add(ProfileAttributeSelectionDTO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<ProfileAttribute?> {
        return arrayOfNulls(size)
    }
}
