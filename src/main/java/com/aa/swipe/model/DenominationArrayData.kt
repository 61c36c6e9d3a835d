/*
 * Gson-mapped name and id pair with a hand-written Parcelable: writeToParcel writes the name and
 * then the id, and createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DenominationArrayData(
    @SerializedName("name")
    var denominationsName: String? = null,
    @SerializedName("id")
    var denominationsId: Int
) : BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(denominationsName)
        parcel.writeInt(denominationsId)
    }

    companion object CREATOR : Parcelable.Creator<DenominationArrayData> {
        override fun createFromParcel(parcel: Parcel): DenominationArrayData {
            val name = parcel.readString()
            // The id is a non-null Int, so it is read directly with no presence flag, unlike the
            // nullable name, which readString can return as null.
            val id = parcel.readInt()
            return DenominationArrayData(
                denominationsName = name,
                denominationsId = id
            )

        }

        override fun newArray(size: Int): Array<DenominationArrayData?> = arrayOfNulls(size)
    }
}
