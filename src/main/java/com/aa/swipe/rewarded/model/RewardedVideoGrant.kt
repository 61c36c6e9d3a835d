package com.aa.swipe.rewarded.model

/**
 * The grant for one finished rewarded video: the rate card type it was watched on, the provider's
 * reward id and the rate card's impression id.
 */
data class RewardedVideoGrant(
    val rateCardType: String,
    val rewardId: String,
    val impressionId: String,
)
