package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped record of a community experience by name and id, with a flag for whether it is
 * pre-launch.
 */
data class CommunityXpFeature(
    @SerializedName("communityExperienceName") val communityExperienceName: String,
    @SerializedName("communityExperienceId") val communityExperienceId: String,
    @SerializedName("isPreLaunch") val isPreLaunch: Boolean,
)
