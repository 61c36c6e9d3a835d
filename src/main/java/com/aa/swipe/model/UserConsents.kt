/*
 * Carries the consent capability flag through Moshi JSON, where it is false when absent, and
 * through Parcel as a single int.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The member's consent capabilities: [canEditCmp] when they may change their consent-management
 * choices.
 */
@JsonClass(generateAdapter = true)
data class UserConsents(
    @Json(name = "canEditCmp") val canEditCmp: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // true is written as 1 and false as 0.
        dest.writeInt(if (canEditCmp) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConsents> = object : Parcelable.Creator<UserConsents> {
            // Any nonzero int reads as true, so the one int written restores the flag.
            override fun createFromParcel(parcel: Parcel): UserConsents = UserConsents(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<UserConsents?> = arrayOfNulls(size)
        }
    }
}
