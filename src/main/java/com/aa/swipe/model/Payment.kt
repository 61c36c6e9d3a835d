/*
 * Masked card details that Gson builds from JSON and that Android can pass through a Parcel,
 * written and read in matching field order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Payment(
        @SerializedName("accountHolderName") val accountHolderName: String?,
        @SerializedName("accountNumberMasked") val accountNumberMasked: String,
        @SerializedName("expirationMonth") val expirationMonth: Int,
        @SerializedName("expirationYear") val expirationYear: Int) : BaseModel(), Parcelable {

    /**
     * Order must match createFromParcel: holder name, masked number, month, year.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountHolderName)
        parcel.writeString(accountNumberMasked)
        parcel.writeInt(expirationMonth)
        parcel.writeInt(expirationYear)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // Only the holder name may be null; a null masked number throws NullPointerException
            // through !!.
            return Payment(parcel.readString(), parcel.readString()!!, parcel.readInt(),
                            parcel.readInt())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
