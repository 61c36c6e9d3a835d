package com.aa.swipe.model

import g.g.d.s.c

/**
 * The id is a String here, unlike the Int ids in the other models.
 */
data class CommunityXpFeature(
    @c("communityExperienceName") val communityExperienceName: String,
    @c("communityExperienceId") val communityExperienceId: String,
    @c("isPreLaunch") val isPreLaunch: Boolean,
)
