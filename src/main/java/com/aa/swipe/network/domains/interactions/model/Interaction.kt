package com.aa.swipe.network.domains.interactions.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.InteractionType
import java.util.Date

/**
 * type is required: the adapter rejects a missing or null value for it. Written to a Parcel as the
 * type's name and the time in milliseconds (-1 for none), as User writes its interactions.
 */
@JsonClass(generateAdapter = true)
data class Interaction(
    @Json(name = "type")val type: InteractionType,

    @Json(name = "occuredAt")
    val occuredAt: Date?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeLong(occuredAt?.time ?: -1L)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interaction> = object : Parcelable.Creator<Interaction> {
            override fun createFromParcel(parcel: Parcel): Interaction = Interaction(
                type = InteractionType.valueOf(parcel.readString()!!),
                occuredAt = parcel.readLong().takeIf { it >= 0 }?.let(::Date),
            )

            override fun newArray(size: Int): Array<Interaction?> = arrayOfNulls(size)
        }
    }
}
