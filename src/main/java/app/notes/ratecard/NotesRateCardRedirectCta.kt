/*
 * Parcelable value for a redirect call-to-action: a required title and rate card name plus an
 * optional subtitle and divider text. writeToParcel writes the four strings in declaration order
 * and the Parcel constructor reads them back in that same order, so reordering either side shifts
 * every field. NotesRateCard writes this object only after a 1 flag and reads it back through
 * CREATOR.
 */
package app.notes.ratecard

import android.os.Parcel
import android.os.Parcelable

class NotesRateCardRedirectCta(
    val title: String,
    val subTitle: String?,
    val ctaDividerText: String?,
    val rateCardName: String
) : Parcelable {
    /**
     * The !! on title and rateCardName makes unparceling throw if either comes back null; the
     * middle two may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(ctaDividerText)
        dest.writeString(rateCardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is NotesRateCardRedirectCta && title == other.title && subTitle == other.subTitle && ctaDividerText == other.ctaDividerText && rateCardName == other.rateCardName
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (ctaDividerText?.hashCode() ?: 0)
        result = 31 * result + rateCardName.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotesRateCardRedirectCta(title=$title, subTitle=$subTitle, ctaDividerText=$ctaDividerText, rateCardName=$rateCardName)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotesRateCardRedirectCta> {
            override fun createFromParcel(parcel: Parcel): NotesRateCardRedirectCta {
                return NotesRateCardRedirectCta(parcel)
            }

            override fun newArray(size: Int): Array<NotesRateCardRedirectCta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
