/*
 * Carries a single peakTimeRemaining value as a BaseModel subclass.
 */
package com.aa.swipe.model

class CommunityInfo(
    val peakTimeRemaining: Long,
) : BaseModel()
