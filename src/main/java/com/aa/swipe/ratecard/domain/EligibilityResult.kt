package com.aa.swipe.ratecard.domain

/**
 * Whether the member may earn a rate card benefit by watching a rewarded video
 * ([isEligibleForRewardVideo]) and whether that benefit is still open to them ([isAvailable]).
 */
data class EligibilityResult(
    val isEligibleForRewardVideo: Boolean,
    val isAvailable: Boolean,
) {
    val isEligible: Boolean get() = isEligibleForRewardVideo

    /** An ad is offered only to an eligible member who does not hold the benefit yet. */
    val canWatchAd: Boolean get() = isEligibleForRewardVideo && isAvailable
}
