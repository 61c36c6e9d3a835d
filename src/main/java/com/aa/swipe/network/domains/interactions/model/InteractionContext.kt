/*
 * Carries one interaction's media details. Moshi maps it to JSON through the field names, and it
 * moves between Android components as a Parcelable. writeToParcel and
 * ContextCreator.createFromParcel must handle the same fields in the same order: the id string,
 * the type name, an int flag for mediaState (followed by its name when set), then three nullable
 * strings.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class InteractionContext(
    @Json(name = "mediaId")
    val mediaId: String,

    @Json(name = "mediaType")
    val mediaType: MediaType,

    @Json(name = "mediaState")
    val mediaState: MediaState?,

    @Json(name = "mediaUri")
    val mediaUri: String?,

    @Json(name = "titleText")
    val titleText: String?,

    @Json(name = "contentText")
    val contentText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractionContext> = ContextCreator()

        /**
         * Placeholder with an empty id and MediaType.None; every other field is null, so parceling
         * it writes flag 0 for mediaState.
         */
        fun createEmpty() =
            InteractionContext("", MediaType.None, null, null, null, null)
    }

    class ContextCreator : Parcelable.Creator<InteractionContext> {

        /**
         * Reads in exactly the order writeToParcel wrote. valueOf throws IllegalArgumentException
         * if a stored name matches no enum constant, and !! throws if a required string came back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = InteractionContext(
            parcel.readString()!!,
            MediaType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) {
                null
            } else {
                MediaState.valueOf(parcel.readString()!!)
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<InteractionContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaId)
        dest.writeString(mediaType.name)
        // The 0/1 flag lets createFromParcel tell an absent mediaState apart without calling
        // valueOf on null.
        if (mediaState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(mediaState.name)
        }
        dest.writeString(mediaUri)
        dest.writeString(titleText)
        dest.writeString(contentText)
    }
}
