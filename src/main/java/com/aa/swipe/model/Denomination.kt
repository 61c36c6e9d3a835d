/*
 * Denomination pairs a nullable name with an integer id, and it can be read from JSON and passed
 * between Android components as a Parcel.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Denomination(

    @Json(name = "name") var denominationsName: String? = null,

    @Json(name = "id") var denominationsId: Int

) : BaseModel(), Parcelable {

    /**
     * The name is written before the id, and createFromParcel reads them back in that same order,
     * so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(denominationsName)
        parcel.writeInt(denominationsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Denomination> {
        override fun createFromParcel(parcel: Parcel): Denomination {
            return Denomination(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Denomination?> {
            return arrayOfNulls(size)
        }
    }

}
