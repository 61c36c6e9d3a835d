/*
 * Models a premium call to action as a sealed class with two variants, Button and Link, which hold
 * the same three values. Each variant makes itself Parcelable by hand. writeToParcel writes
 * ctaText, ctaSubText and then the CardType name, and its creator reads them back in that same
 * order. No variant tag is written, so a parcel can only be restored by the creator of the variant
 * that wrote it.
 */
package ratecard2

import android.os.Parcel
import android.os.Parcelable

/**
 * Call to action, shown either as a button or as a link.
 */
sealed class PremiumCta : Parcelable {
    abstract val ctaText: String
    abstract val ctaSubText: String
    abstract val purchaseFlow: CardType

    data class Button(
        override val ctaText: String,
        override val ctaSubText: String,
        override val purchaseFlow: CardType,
    ) : PremiumCta() {

        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel. The enum is stored by name, so renaming a
         * CardType constant breaks restoring parcels written under the old name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ctaText)
            dest.writeString(ctaSubText)
            dest.writeString(purchaseFlow.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = PremiumCtaButtonCreator()
        }

        class PremiumCtaButtonCreator : Parcelable.Creator<Button> {
            /**
             * Each !! throws if a string is null, and CardType.valueOf throws
             * IllegalArgumentException for a name with no matching constant.
             */
            override fun createFromParcel(parcel: Parcel): Button {
                return Button(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CardType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Link(
        override val ctaText: String,
        override val ctaSubText: String,
        override val purchaseFlow: CardType,
    ) : PremiumCta() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ctaText)
            dest.writeString(ctaSubText)
            dest.writeString(purchaseFlow.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Link> = PremiumCtaLinkCreator()
        }

        class PremiumCtaLinkCreator : Parcelable.Creator<Link> {
            /**
             * Reads the fields in the order Link.writeToParcel wrote them; it fails the same way
             * as the Button creator on null or unknown values.
             */
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CardType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
