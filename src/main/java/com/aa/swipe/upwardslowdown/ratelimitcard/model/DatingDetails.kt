package com.aa.swipe.upwardslowdown.ratelimitcard.model

import com.aa.swipe.upwardslowdown.peoplemissed.model.SlowDatingReview
import java.util.Date

/**
 * The daily like limit ("slow dating"): how many likes remain and when the limit lifts, with the
 * people the user passed on that can be reviewed meanwhile.
 */
data class DatingDetails(
    val remainingCount: Int?,
    val expiryDate: Date?,
    val slowDatingReview: SlowDatingReview? = null,
) {
    fun getExpiresAt(): Date = expiryDate ?: Date(0)
}
