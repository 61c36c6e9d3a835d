package offer.model

import countdown.CountDownDate
import z1.h_2

/**
 * timerEndDate is optional; every other field must be supplied.
 */
data class FeatureModel(
    // Drawable resource id of the logo.
    val logo: Int,
    val logoHeight: h_2,
    val title: String,
    val subTitle: String,
    val timerEndDate: CountDownDate?,
    val imageUrl: String,
)
