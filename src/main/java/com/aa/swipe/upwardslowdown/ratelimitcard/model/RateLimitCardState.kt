package com.aa.swipe.upwardslowdown.ratelimitcard.model

import com.aa.swipe.mvi.vm.MviState
import java.util.Date

/** The like-limit card in the deck: hidden, shown until [countdownTime], or just lifted. */
sealed class RateLimitCardState(
    val countdownTime: Date? = null,
    val communityTitle: String? = null,
    val communitySubtitle: String? = null,
) : MviState() {
    /** The community badge shows when the card carries a community title. */
    fun getCommunityBadgeVisibility(): Boolean = !communityTitle.isNullOrEmpty()

    /** The "people you missed" (second look) button shows while the limit is reached. */
    fun getSecondLookButtonVisibility(): Boolean = this is SlowdownReached

    data object SlowdownNotReached : RateLimitCardState()
    class SlowdownReached(countdownTime: Date?, communityTitle: String? = null, communitySubtitle: String? = null) :
        RateLimitCardState(countdownTime, communityTitle, communitySubtitle)
    data object SlowdatingRemoved : RateLimitCardState()
}
