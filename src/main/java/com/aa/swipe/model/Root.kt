/*
 * Carries one roots entry, an optional id and canonical name, through Moshi JSON and through
 * Parcel in a fixed field order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of a member's roots (the rootsArray of a profile), named as the roots options name it.
 */
@JsonClass(generateAdapter = true)
data class Root(
    @Json(name = "rootsId") val rootsId: Int? = null,
    @Json(name = "canonicalName") val canonicalName: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue lets a null rootsId survive the round trip, which writeInt could not do.
        dest.writeValue(rootsId)
        dest.writeString(canonicalName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Root> = object : Parcelable.Creator<Root> {
            // Reads the id and then the name, matching writeToParcel, and passes them positionally
            // to the constructor.
            override fun createFromParcel(parcel: Parcel): Root =
                Root(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

            override fun newArray(size: Int): Array<Root?> = arrayOfNulls(size)
        }
    }
}
