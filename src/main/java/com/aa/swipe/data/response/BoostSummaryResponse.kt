/*
 * Carries the text for a boost summary screen, along with an amount and a per-unit description. It
 * is filled from JSON through the keys set on the constructor parameters. It can also pass between
 * Android components as a Parcelable. writeToParcel writes one int and then five strings, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.aa.swipe.data.response

import android.os.Parcel
import android.os.Parcelable

import com.aa.swipe.model.BaseModel

import com.squareup.moshi.Json

class BoostSummaryResponse(
    @param:Json(name = "summaryAmount") private val summaryAmount: Int,
    @param:Json(name = "perUnitDescription") private val perUnitDescription: String,
    @param:Json(name = "title") val title: String,
    @param:Json(name = "subTitle") val subTitle: String,
    @param:Json(name = "actionCtaTitle") val actionCtaTitle: String,
    @param:Json(name = "exitCtaTitle") val exitCtaTitle: String
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoostSummaryResponse> =
            object : Parcelable.Creator<BoostSummaryResponse> {
                // Every string is read with !!, so a null string in the parcel makes this throw
                // instead of producing an object with missing text.
                override fun createFromParcel(parcel: Parcel): BoostSummaryResponse =
                    BoostSummaryResponse(
                        summaryAmount = parcel.readInt(),
                        perUnitDescription = parcel.readString()!!,
                        title = parcel.readString()!!,
                        subTitle = parcel.readString()!!,
                        actionCtaTitle = parcel.readString()!!,
                        exitCtaTitle = parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<BoostSummaryResponse>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(summaryAmount)
        parcel.writeString(perUnitDescription)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(actionCtaTitle)
        parcel.writeString(exitCtaTitle)
    }
}
