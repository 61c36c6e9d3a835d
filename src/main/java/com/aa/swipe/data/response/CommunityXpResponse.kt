/*
 * Describes one community experience prompt: its name, ids, ordinal, prompt text, optional ghost
 * text and title, and an array of options, decoded by a Moshi-generated adapter. A Kotlin array
 * compares by reference, so equals and hashCode are written out to compare and hash the options by
 * content, which keeps the two consistent. It is also Parcelable, so writeToParcel and CREATOR
 * must agree on field order. The options go in as a count followed by each option's own parcel
 * form.
 */
package com.aa.swipe.data.response

import android.os.Parcel
import android.os.Parcelable

import com.aa.swipe.model.BaseModel
import com.aa.swipe.model.CommunityXpOption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityXpResponse(
        @Json(name = "communityExperienceName") val communityExperienceName: String,
        @Json(name = "communityExperienceId") val communityExperienceId: String,
        @Json(name = "promptId") val promptId: String,
        @Json(name = "ordinal") val ordinal: Int,
        @Json(name = "promptText") val promptText: String,
        @Json(name = "ghostText") val ghostText: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "options") val options: Array<CommunityXpOption>
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityXpResponse> = object : Parcelable.Creator<CommunityXpResponse> {
            // The five required strings use !!, while ghostText and title may come back null,
            // matching the nullable writes below. Options are rebuilt by reading the count and
            // then calling the option creator that many times.
            override fun createFromParcel(parcel: Parcel) = CommunityXpResponse(
                communityExperienceName = parcel.readString()!!,
                communityExperienceId = parcel.readString()!!,
                promptId = parcel.readString()!!,
                ordinal = parcel.readInt(),
                promptText = parcel.readString()!!,
                ghostText = parcel.readString(),
                title = parcel.readString(),
                options = Array(parcel.readInt()) { CommunityXpOption.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<CommunityXpResponse>(size)
        }
    }

    // Compares the options array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other, or an object of any other class, returns false here.
        if (javaClass != other?.javaClass) return false

        other as CommunityXpResponse

        if (communityExperienceName != other.communityExperienceName) return false
        if (communityExperienceId != other.communityExperienceId) return false
        if (promptId != other.promptId) return false
        if (ordinal != other.ordinal) return false
        if (promptText != other.promptText) return false
        if (ghostText != other.ghostText) return false
        if (title != other.title) return false
        if (!options.contentEquals(other.options)) return false

        return true
    }

    /**
     * Folds each field into a running total with multiplier 31, with nulls counting as 0. Options
     * are hashed by content, so objects that equals accepts also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = communityExperienceName.hashCode()
        result = 31 * result + communityExperienceId.hashCode()
        result = 31 * result + promptId.hashCode()
        result = 31 * result + ordinal
        result = 31 * result + promptText.hashCode()
        result = 31 * result + (ghostText?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + options.contentHashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(communityExperienceName)
        writeString(communityExperienceId)
        writeString(promptId)
        writeInt(ordinal)
        writeString(promptText)
        writeString(ghostText)
        writeString(title)
        // The size is written before the elements so the reader knows how many options to rebuild,
        // and an empty array writes just 0.
        options.run {
            writeInt(size)
            for (i in indices) {
                this[i].writeToParcel(parcel, flags)
            }
        }
    }

}
