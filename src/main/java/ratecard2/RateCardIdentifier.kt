/*
 * Carries a rate card's optional reference id and integer key, and parcels them as a string
 * followed by an int.
 */
package ratecard2

import android.os.Parcel
import android.os.Parcelable

data class RateCardIdentifier(
    val refId: String?,
    val appRateCardKey: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refId)
        parcel.writeInt(appRateCardKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateCardIdentifier> {
        override fun createFromParcel(parcel: Parcel): RateCardIdentifier {
            // Reads in the same string-then-int order as writeToParcel; refId is nullable, so a
            // null reference id comes back as null without an assertion.
            return RateCardIdentifier(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RateCardIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
