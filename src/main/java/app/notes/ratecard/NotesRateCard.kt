/*
 * Parcelable value holding a rate card's identifier, category, header, packages, currency,
 * optional redirect call-to-action and optional offer end date. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them: identifier, category name, header,
 * package count then each package, currency, a 0/1 presence flag followed by the redirect only
 * when 1, then the serialized date. CREATOR routes Parcel reads into that constructor, and equals
 * and hashCode cover all seven fields, including the private category.
 */
package app.notes.ratecard

import android.os.Parcel
import android.os.Parcelable
import ratecard2.RateCardCategory
import ratecard2.RateCardHeader
import ratecard2.RateCardIdentifier
import ratecard2.RateCardPackage
import java.util.Date

class NotesRateCard(
    val id: RateCardIdentifier,
    private val category: RateCardCategory,
    val header: RateCardHeader,
    val packages: List<RateCardPackage>,
    val currencyCode: String,
    val redirectCta: NotesRateCardRedirectCta?,
    val offerEndsAt: Date? = null
) : Parcelable {
    /**
     * Throws if the category or currency string reads back null, and valueOf throws
     * IllegalArgumentException when the stored name matches no RateCardCategory constant.
     */
    constructor(parcel: Parcel) : this(
        id = RateCardIdentifier.CREATOR.createFromParcel(parcel),
        category = parcel.readString()!!
            .let { RateCardCategory.valueOf(it) },
        header = RateCardHeader.CREATOR.createFromParcel(parcel),
        packages = mutableListOf<RateCardPackage>().apply {
            // The count written ahead of the packages says how many to read; a stored 2 reads
            // exactly two packages before the currency string.
            val packagesSize = parcel.readInt()
            repeat(packagesSize) {
                add(RateCardPackage.CREATOR.createFromParcel(parcel))
            }
        },
        currencyCode = parcel.readString()!!,
        redirectCta = if (parcel.readInt() == 0) null else NotesRateCardRedirectCta.CREATOR.createFromParcel(parcel),
        offerEndsAt = parcel.readSerializable() as Date?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(category.name)
        header.writeToParcel(dest, flags)
        dest.writeInt(packages.size)
        packages.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(currencyCode)
        // The int flag tells the reader whether a redirect follows, because the redirect's own
        // fields carry no null marker.
        redirectCta?.let {
            dest.writeInt(1)
            redirectCta.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeSerializable(offerEndsAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is NotesRateCard && id == other.id && category == other.category && header == other.header && packages == other.packages && currencyCode == other.currencyCode && redirectCta == other.redirectCta && offerEndsAt == other.offerEndsAt
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + packages.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + (redirectCta?.hashCode() ?: 0)
        result = 31 * result + (offerEndsAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotesRateCard(id=$id, category=$category, header=$header, packages=$packages, currencyCode=$currencyCode, redirectCta=$redirectCta, offerEndsAt=$offerEndsAt)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotesRateCard> {
            override fun createFromParcel(parcel: Parcel): NotesRateCard = NotesRateCard(parcel)

            override fun newArray(size: Int): Array<NotesRateCard?> = arrayOfNulls(size)
        }
    }
}
