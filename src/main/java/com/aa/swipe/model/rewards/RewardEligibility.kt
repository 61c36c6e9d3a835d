package com.aa.swipe.model.rewards

/**
 * Which rewards the member may earn now; the defaults (nothing known) make no reward eligible.
 */
data class RewardEligibility(
    val rewardedVideos: RewardedVideos? = null,
) {
    /** Whether watching a rewarded video earns a boost or a super like. */
    data class RewardedVideos(
        val boost: Eligibility? = null,
        val superLike: Eligibility? = null,
    )

    data class Eligibility(
        val eligible: Boolean? = null,
    )
}
