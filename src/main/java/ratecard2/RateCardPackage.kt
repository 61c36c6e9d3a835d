/*
 * Makes a rate card package (its features, purchase CTAs, prices and display settings) passable
 * through an Android Parcel. writeToParcel flattens every field in one fixed order, and the
 * protected Parcel constructor reads them back in that same order, so the two must change
 * together. CREATOR is the entry point Android uses to rebuild instances and arrays.
 */
package ratecard2

import android.os.Parcel
import android.os.Parcelable

data class RateCardPackage(
    val features: List<PremiumFeature>,
    val displayOrder: Int,
    val vendorProductId: String,
    val description: String,
    val isDefault: Boolean,
    val bannerUrl: String,
    val purchasableCTAs: List<PremiumCta>,
    val disclaimer: String,
    val price: Float,
    val pricePerUnit: Float,
    val perUnitDescription: String,
    val unitPriceGroup: String,
    val count: Int,
    val highlightDescription: String,
    val offerType: OfferType,
    val renewalPrice: Float,
    val renewalPricePerUnit: Float,
    val upgradeRenewalPrice: Float,
    val offerId: String,
    val currencySymbol: String,
    val promoId: String?,
    val title: String?,
    val subTitle: String?,
    val template: DisplayMode
) : Parcelable {

    /**
     * Reads fields strictly in the order writeToParcel wrote them; each non-null String is read
     * with !!, so a null where a value is expected throws.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<PremiumFeature>(size).apply {
                // Features were written with their own writeToParcel and no class header, so they
                // are rebuilt directly through PremiumFeature.CREATOR; a size prefix of 2 reads
                // exactly two entries.
                repeat(size) {
                    add(PremiumFeature.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        // Entries are read as written; a null entry is kept as is
        parcel.readInt().let { size ->
            ArrayList<PremiumCta?>(size).apply {
                repeat(size) {
                    // writeParcelable records the class name, so readParcelable needs a class
                    // loader to find PremiumCta.
                    add(parcel.readParcelable<PremiumCta>(RateCardPackage::class.java.classLoader))
                }
            }
        } as List<PremiumCta>,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        OfferType.valueOf(parcel.readString()!!),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        DisplayMode.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(features.size)
        features.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(displayOrder)
        dest.writeString(vendorProductId)
        dest.writeString(description)
        // The Boolean travels as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(bannerUrl)
        dest.writeInt(purchasableCTAs.size)
        purchasableCTAs.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(disclaimer)
        dest.writeFloat(price)
        dest.writeFloat(pricePerUnit)
        dest.writeString(perUnitDescription)
        dest.writeString(unitPriceGroup)
        dest.writeInt(count)
        dest.writeString(highlightDescription)
        // Enums go by name; valueOf in the reader throws if the name is not a constant of
        // OfferType.
        dest.writeString(offerType.name)
        dest.writeFloat(renewalPrice)
        dest.writeFloat(renewalPricePerUnit)
        dest.writeFloat(upgradeRenewalPrice)
        dest.writeString(offerId)
        dest.writeString(currencySymbol)
        // These three nullable strings are read back without !!, so a null survives the round
        // trip.
        dest.writeString(promoId)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(template.name)
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateCardPackage> =
            object : Parcelable.Creator<RateCardPackage> {
                override fun createFromParcel(parcel: Parcel): RateCardPackage = RateCardPackage(parcel)
                override fun newArray(size: Int): Array<RateCardPackage?> = arrayOfNulls(size)
            }
    }
}
