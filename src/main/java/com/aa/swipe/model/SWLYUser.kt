/*
 * Holds a user profile that Gson fills from JSON through the SerializedName keys, and that Android
 * can carry between components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Booleans travel as 1 or 0 ints. The photos list is written
 * as a count followed by its elements. Each of the three nullable lists is preceded by a 1 or 0
 * presence flag. Any change on one side must be mirrored on the other.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SWLYUser(
    @SerializedName("userId") val userId: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("age") val age: Int,
    @SerializedName("gender") val gender: Int,
    @SerializedName("education") val education: String?,
    @SerializedName("essay") val essay: String?,
    @SerializedName("occupation") val occupation: String?,
    @SerializedName("distance") val distance: Int,
    @SerializedName("isSelfProfile") val isSelfProfile: Boolean,
    @SerializedName("thumbnailUrl") var thumbnailUrl: String?,
    @SerializedName("superLiked") val superLiked: Boolean,
    @SerializedName("faithStatement") val faithStatement: String?,
    @SerializedName("likedUserWasBoosted") val likedUserWasBoosted: Boolean,
    @SerializedName("photos") var photos: List<Photo>,
    @SerializedName("rootsArray") var rootsArray: List<RootsArrayData>?,
    @SerializedName("denominationsArray") var denominationsArray: List<DenominationArrayData>?,
    @SerializedName("activeCommunityExperiences") var userCommunityXps: List<UserCommunityXp>?
):BaseModel(), Parcelable {
    /**
     * The first string is forced non-null with !!, so a parcel whose userId slot holds null throws
     * here. Booleans decode any non-zero int as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        arrayListOf<Photo>().apply {
            // Photos carry no presence flag, so a count of zero yields an empty list, never null.
            repeat(parcel.readInt()) {
                add(Photo.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0)
            ArrayList<RootsArrayData>().apply {
                repeat(parcel.readInt()) {
                    add(RootsArrayData.CREATOR.createFromParcel(parcel))
                }
            }
        else
            null,
        if (parcel.readInt() != 0)
            ArrayList<DenominationArrayData>().apply {
                repeat(parcel.readInt()) {
                    add(DenominationArrayData.createFromParcel(parcel))
                }
            }
        else
            null,
        if (parcel.readInt() != 0)
            ArrayList<UserCommunityXp>().apply {
                repeat(parcel.readInt()) {
                    add(UserCommunityXp.createFromParcel(parcel))
                }
            }
        else
            null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userId)
            writeString(firstName)
            writeInt(age)
            writeInt(gender)
            writeString(education)
            writeString(essay)
            writeString(occupation)
            writeInt(distance)
            // True is written as 1 and false as 0, matching the != 0 checks in the Parcel
            // constructor.
            writeInt(if (isSelfProfile) 1 else 0)
            writeString(thumbnailUrl)
            writeInt(if (superLiked) 1 else 0)
            writeString(faithStatement)
            writeInt(if (likedUserWasBoosted) 1 else 0)

            // Each element writes into the same parcel inline, so the leading count tells the
            // reader how many Photo entries to consume.
            writeInt(photos.size)
            photos.forEach {
                it.writeToParcel(parcel, 0)
            }

            // A null list occupies a single 0 int, while a present list of 3 writes 1, then 3,
            // then three elements.
            if (rootsArray != null) {
                writeInt(1)
                writeInt(rootsArray!!.size)
                rootsArray?.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else
                writeInt(0) // 0 for false, 1 for true

            if (denominationsArray != null) {
                writeInt(1)
                writeInt(denominationsArray!!.size)
                denominationsArray?.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else
                writeInt(0) // 0 for false, 1 for true

            if (userCommunityXps != null) {
                writeInt(1)
                writeInt(userCommunityXps!!.size)
                userCommunityXps?.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else
                writeInt(0) // 0 for false, 1 for true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this CREATOR to rebuild instances, and newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SWLYUser> {
        override fun createFromParcel(parcel: Parcel): SWLYUser {
            return SWLYUser(parcel)
        }

        override fun newArray(size: Int): Array<SWLYUser?> {
            return arrayOfNulls(size)
        }
    }
}
