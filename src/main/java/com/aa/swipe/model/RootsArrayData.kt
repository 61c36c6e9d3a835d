/*
 * Pairs an optional name with an integer id, mapped from JSON by Gson, and writes both to an
 * Android Parcel that CREATOR reads back in the same order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

 data class RootsArrayData(
    @SerializedName("name")
    var rootsName: String? = null,

    @SerializedName("id")
    var rootsId: Int
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rootsName)
        parcel.writeInt(rootsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RootsArrayData> {
        override fun createFromParcel(parcel: Parcel): RootsArrayData {
            // The name is read as nullable, so a null written by writeToParcel comes back as null
            // instead of throwing.
            return RootsArrayData(
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RootsArrayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RootsArrayData> = Creator()
    }

}
