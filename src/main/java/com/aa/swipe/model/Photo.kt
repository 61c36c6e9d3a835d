/*
 * Carries one photo's id, three image URLs and sort order, mapped from JSON names by Gson, and
 * writes itself to an Android Parcel; CREATOR rebuilds it by reading the same five values in the
 * same order.
 */
package com.aa.swipe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Photo(
  @SerializedName("id") var id: String,
  @SerializedName("url") var url: String,
  @SerializedName("smallUrl") var smallUrl: String,
  @SerializedName("thumbnailUrl") var thumbnailUrl: String,
  @SerializedName("order") var order: Int
) : BaseModel(), Parcelable {

  /**
   * Write order must match the read order in Creator.createFromParcel, or values land in the wrong
   * fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(url)
    parcel.writeString(smallUrl)
    parcel.writeString(thumbnailUrl)
    parcel.writeInt(order)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Photo> {
    override fun createFromParcel(parcel: Parcel): Photo {
      return Photo(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<Photo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Photo> = Creator()
  }
}
