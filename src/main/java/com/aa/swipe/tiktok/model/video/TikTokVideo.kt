/*
 * Parcels one TikTok video by hand: writeToParcel writes the id then the thumbnail, and CREATOR
 * reads them back in that same order.
 */
package com.aa.swipe.tiktok.model.video

import android.os.Parcel
import android.os.Parcelable

/**
 * One video of a user's connected TikTok account, as the profile shows it.
 */
data class TikTokVideo(
    val videoId: String,
    val thumbnailUrl: String? = null,
) : Parcelable {
    /**
     * No file descriptors inside, so no flags.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TikTokVideo> = object : Parcelable.Creator<TikTokVideo> {
            override fun createFromParcel(parcel: Parcel): TikTokVideo =
                TikTokVideo(parcel.readString().orEmpty(), parcel.readString())

            override fun newArray(size: Int): Array<TikTokVideo?> = arrayOfNulls(size)
        }
    }
}
