/*
 * Serializable record of an optional swipe decision and user id plus vote flags;
 * wasLastVisibleProfile defaults to false when omitted.
 */
package com.aa.swipe.v3.profile.presentation.routes

import com.aa.swipe.cards.SwipeDecision as Decision
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResult(
    val decision: Decision?,
    val userId: String?,
    val didVote: Boolean,
    val wasLastVisibleProfile: Boolean = false,
)
