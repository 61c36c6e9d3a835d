/*
 * Holds one sticker decoded by Moshi from JSON, where the key imageUrl fills stickerUrl and
 * keywords fills tags, which defaults to an empty list when absent. It is also Parcelable:
 * writeToParcel and CREATOR must handle the fields in the same order, so adding or reordering a
 * field means changing both. It shares the StickerListItem type with StickerCategory.
 */
package com.aa.swipe.network.domains.profile.model.sticker

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable.Creator
import items.StickerListItem

@JsonClass(generateAdapter = true)
data class Sticker(
    @Json(name = "id") val id: Int,
    @Json(name = "category") val category: String,
    @Json(name = "profileAttributeId") val profileAttributeId: Int,
    @Json(name = "selectedPosition") var selectedPosition: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val stickerUrl: String?,
    @Json(name = "headline") val headline: String,
    @Json(name = "body") val body: String,
    @Json(name = "keywords") val tags: List<String> = listOf(),
) : Parcelable, StickerListItem {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeString(category)
        dest.writeInt(profileAttributeId)
        // A present value is preceded by a 1 marker; absence is written as a single 0.
        dest.writeInt(
            selectedPosition?.let {
                // The marker is written inside let, and the let result becomes the outer writeInt
                // argument, so position 3 is written as 1 then 3, and null as a single 0.
                dest.writeInt(1)
                return@let selectedPosition
            } ?: 0,
        )
        dest.writeString(title)
        dest.writeString(stickerUrl)
        dest.writeString(headline)
        dest.writeString(body)
        dest.writeStringList(tags)
    }

    companion object {
        const val SELECTED = 1

        @Suppress("unused")
        @JvmField
        val CREATOR: Creator<Sticker> =
            object : Creator<Sticker> {
                // Reads the fields back in write order, and a nonzero marker means the next int is
                // the position. Each !! read corresponds to a non-null String field.
                override fun createFromParcel(parcel: Parcel): Sticker =
                    Sticker(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                    )

                override fun newArray(size: Int): Array<Sticker?> = arrayOfNulls(size)
            }
    }
}
