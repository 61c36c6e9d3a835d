package portals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The extra text a portals survey screen shows with its contest. */
@Parcelize
data class PortalsAdditionalInfo(val text: String?) : Parcelable
