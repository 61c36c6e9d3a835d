/*
 * Carries a member's active game, its optional prompt list, through Moshi JSON and Parcel, and
 * leaves each prompt to GamePrompt's own parceling.
 */
package com.aa.swipe.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A game the member is playing, with the prompts they answered (shown on their card).
 */
@JsonClass(generateAdapter = true)
data class ActiveGame(
    @Json(name = "prompts") val prompts: List<GamePrompt>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing prompt list stays null rather than empty.
        dest.writeTypedList(prompts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveGame> = object : Parcelable.Creator<ActiveGame> {
            override fun createFromParcel(parcel: Parcel): ActiveGame =
                ActiveGame(parcel.createTypedArrayList(GamePrompt.CREATOR))

            override fun newArray(size: Int): Array<ActiveGame?> = arrayOfNulls(size)
        }
    }
}
