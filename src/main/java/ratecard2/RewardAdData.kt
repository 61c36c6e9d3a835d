package ratecard2

import ads.Ad

/**
 * As a data class, equality compares both id and ad.
 */
data class RewardAdData(val id: String, val ad: Ad)
