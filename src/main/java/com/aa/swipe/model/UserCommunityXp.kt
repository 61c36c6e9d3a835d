/*
 * Describes one community experience entry that Gson fills from JSON, with the "prompts" key
 * mapped to questionPrompts, and that SWLYUser's parcel reading rebuilds through createFromParcel.
 * The parcel format is three strings, then a 1 or 0 presence flag, then a count and that many
 * prompts when the flag is 1.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserCommunityXp(
    @SerializedName("communityExperienceId") val communityExperienceId: String? = null,
    @SerializedName("communityExperienceName") val communityExperienceName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("prompts") val questionPrompts: List<QuestionPrompt>?
) : BaseModel(), Parcelable {
    /**
     * Fields are read in writeToParcel's order, and a 0 flag restores null prompts. For example,
     * flag 1 with count 3 reads three QuestionPrompt entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ArrayList<QuestionPrompt>().apply {
            repeat(parcel.readInt()) {
                add(QuestionPrompt.createFromParcel(parcel))
            }
        } else
            null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(communityExperienceId)
            writeString(communityExperienceName)
            writeString(title)
            // Because questionPrompts is a val, the null check smart-casts it, so no !! is needed
            // below.
            if (questionPrompts != null) {
                writeInt(1)
                writeInt(questionPrompts.size)
                questionPrompts.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else
                writeInt(0) // 0 for false, 1 for true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCommunityXp> {
        override fun createFromParcel(parcel: Parcel): UserCommunityXp {
            return UserCommunityXp(parcel)
        }

        override fun newArray(size: Int): Array<UserCommunityXp?> {
            return arrayOfNulls(size)
        }
    }
}
