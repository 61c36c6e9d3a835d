/*
 * Purchasable package that Gson builds from JSON and that Android can pass through a Parcel.
 * writeToParcel and CREATOR.createFromParcel form a pair that must write and read the same fields
 * in the same order, since a Parcel keeps no field names.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Package(
        @SerializedName("displayOrder") val displayOrder: Int,
        @SerializedName("vendorProductId") val vendorProductId: String,
        @SerializedName("type") val type: String?,
        @SerializedName("description") val description: String,
        @SerializedName("isDefault") val isDefault: Boolean,
        @SerializedName("price") val price: Float,
        @SerializedName("pricePerUnit") val pricePerUnit: Float,
        @SerializedName("perUnitDescription") val perUnitDescription: String,
        @SerializedName("unitPriceGroup") val unitPriceGroup: String,
        @SerializedName("count") val count: Int,
        @SerializedName("highlightDescription") val highlightDescription: String?) : BaseModel(), Parcelable {

    /**
     * Writes fields in constructor order; adding, removing or reordering a field here needs the
     * same change in createFromParcel, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayOrder)
        parcel.writeString(vendorProductId)
        parcel.writeString(type)
        parcel.writeString(description)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeFloat(price)
        parcel.writeFloat(pricePerUnit)
        parcel.writeString(perUnitDescription)
        parcel.writeString(unitPriceGroup)
        parcel.writeInt(count)
        parcel.writeString(highlightDescription)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            // Reads back in write order, with any nonzero int taken as true; the non-null string
            // fields use !!, so a null at those positions throws NullPointerException.
            return Package(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString()!!,
                            parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(),
                            parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                            parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
