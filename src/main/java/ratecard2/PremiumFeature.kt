/*
 * Holds one premium feature row, made Parcelable by hand. The title, subtitle and
 * PremiumFeatureType name are written in that order and read back in that order by
 * PremiumFeatureCreator.
 */
package ratecard2

import android.os.Parcel
import android.os.Parcelable

data class PremiumFeature(
    val title: String,
    val subTitle: String,
    val featureType: PremiumFeatureType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumFeature> = PremiumFeatureCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(featureType.name)
    }

    class PremiumFeatureCreator : Parcelable.Creator<PremiumFeature> {
        /**
         * A null string makes !! throw, and a type name that matches no PremiumFeatureType
         * constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): PremiumFeature {
            return PremiumFeature(
                parcel.readString()!!,
                parcel.readString()!!,
                PremiumFeatureType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<PremiumFeature?> {
            return arrayOfNulls(size)
        }
    }
}
