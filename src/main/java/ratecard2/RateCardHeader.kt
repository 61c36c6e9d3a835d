/*
 * Carries a rate card's title and subtitle and lets Android parcel them, writing and reading the
 * two strings in the same fixed order.
 */
package ratecard2

import android.os.Parcel
import android.os.Parcelable

data class RateCardHeader(
    val title: String,
    val subTitle: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateCardHeader> {
        override fun createFromParcel(parcel: Parcel): RateCardHeader {
            // Reads title then subtitle, matching the order in writeToParcel; the non-null
            // assertions throw if the parcel holds a null string.
            return RateCardHeader(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RateCardHeader?> {
            return arrayOfNulls(size)
        }
    }
}
