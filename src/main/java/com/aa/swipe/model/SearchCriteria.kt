/*
 * Holds a member's search settings as mutable fields. They are read from Moshi JSON under the
 * server's names and carried through Parcel in a fixed order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whom a member is looking for: search [distance], the [gender] sought, the age range and the
 * distance as shown ([searchDisplayDistance]). The settings screens change it in place.
 */
@JsonClass(generateAdapter = true)
data class SearchCriteria(
    @Json(name = "searchDistance") var distance: Int = 0,
    @Json(name = "genderSeeking") var gender: Gender = Gender.UNDEFINED,
    @Json(name = "minAge") var minAge: Int = 0,
    @Json(name = "maxAge") var maxAge: Int = 0,
    @Json(name = "searchDistanceDisplay") var searchDisplayDistance: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(distance)
        // Gender is written as its constant name. Gender.valueOf on the reading side needs that
        // exact name back and throws IllegalArgumentException for any other.
        dest.writeString(gender.name)
        dest.writeInt(minAge)
        dest.writeInt(maxAge)
        dest.writeString(searchDisplayDistance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCriteria> = object : Parcelable.Creator<SearchCriteria> {
            // Fields are read in write order: distance, gender, minAge, maxAge, display distance.
            // The string read for gender is asserted non-null, since an enum name is never null.
            override fun createFromParcel(parcel: Parcel): SearchCriteria = SearchCriteria(
                distance = parcel.readInt(),
                gender = Gender.valueOf(parcel.readString()!!),
                minAge = parcel.readInt(),
                maxAge = parcel.readInt(),
                searchDisplayDistance = parcel.readString(),
            )

            override fun newArray(size: Int): Array<SearchCriteria?> = arrayOfNulls(size)
        }
    }
}
