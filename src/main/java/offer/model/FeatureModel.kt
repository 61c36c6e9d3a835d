package offer.model

import androidx.compose.ui.unit.Dp
import ratecardcommon.CountDownDate

/**
 * timerEndDate is optional; every other field must be supplied.
 */
data class FeatureModel(
    // Drawable resource id of the logo.
    val logo: Int,
    val logoHeight: Dp,
    val title: String,
    val subTitle: String,
    val timerEndDate: CountDownDate?,
    val imageUrl: String,
)
