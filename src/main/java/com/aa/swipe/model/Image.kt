/*
 * Carries a profile photo through Moshi JSON and Parcel, with writeToParcel and CREATOR moving its
 * six fields in one fixed order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A profile photo: full [url], [thumbnailUrl], the face crop [facePhotoUrl], its place [order]
 * among the member's photos, and the id reactions to it are tracked under.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "id") val id: String,
    @Json(name = "url") val url: String? = null,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = null,
    @Json(name = "facePhotoUrl") val facePhotoUrl: String? = null,
    @Json(name = "order") val order: Int = 0,
    @Json(name = "contextTrackingId") val contextTrackingId: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null in the constructor, so createFromParcel asserts the string read back for
        // it with !!.
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(facePhotoUrl)
        // order is a plain Int defaulting to 0, written with writeInt because it cannot be null.
        dest.writeInt(order)
        dest.writeString(contextTrackingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Reads follow write order: id, url, thumbnailUrl, facePhotoUrl, order,
            // contextTrackingId. A mismatch would put each later value into the wrong field.
            override fun createFromParcel(parcel: Parcel): Image = Image(
                id = parcel.readString()!!,
                url = parcel.readString(),
                thumbnailUrl = parcel.readString(),
                facePhotoUrl = parcel.readString(),
                order = parcel.readInt(),
                contextTrackingId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
