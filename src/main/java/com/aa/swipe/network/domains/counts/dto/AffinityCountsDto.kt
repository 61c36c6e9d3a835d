package com.aa.swipe.network.domains.counts.dto

import com.squareup.moshi.Json

/**
 * The signed-in member's counters (likes received, matches, messages, profile views) as the
 * backend sends them; a missing counter is null.
 */
data class AffinityCountsDto(
    @Json(name = "receivedPending") val receivedPending: Int? = null,
    @Json(name = "likesReceivedHiddenMatchCount") val likesReceivedHiddenMatchCount: Int? = null,
    @Json(name = "messageReceivedHiddenMatchCount") val messageReceivedHiddenMatchCount: Int? = null,
    @Json(name = "likesReceivedTotalCount") val likesReceivedTotalCount: Int? = null,
    @Json(name = "messageReceivedTotalCount") val messageReceivedTotalCount: Int? = null,
    @Json(name = "noteReceivedTotalCount") val noteReceivedTotalCount: Int? = null,
    @Json(name = "matches") val matches: Int? = null,
    @Json(name = "unreadMatches") val unreadMatches: Int? = null,
    @Json(name = "activeMatches") val activeMatches: Int? = null,
    @Json(name = "inactiveMatches") val inactiveMatches: Int? = null,
    @Json(name = "matchesWithoutMessages") val matchesWithoutMessages: Int? = null,
    @Json(name = "newMatchesWithoutMessages") val newMatchesWithoutMessages: Int? = null,
    @Json(name = "matchesWithMessages") val matchesWithMessages: Int? = null,
    @Json(name = "newMatchesWithMessages") val newMatchesWithMessages: Int? = null,
    @Json(name = "freeMatches") val freeMatches: Int? = null,
    @Json(name = "unreadFreeMatches") val unreadFreeMatches: Int? = null,
    @Json(name = "freeActiveMatches") val freeActiveMatches: Int? = null,
    @Json(name = "freeInactiveMatches") val freeInactiveMatches: Int? = null,
    @Json(name = "freeMatchesWithoutMessages") val freeMatchesWithoutMessages: Int? = null,
    @Json(name = "newFreeMatchesWithoutMessages") val newFreeMatchesWithoutMessages: Int? = null,
    @Json(name = "freeMatchesWithMessages") val freeMatchesWithMessages: Int? = null,
    @Json(name = "newFreeMatchesWithMessages") val newFreeMatchesWithMessages: Int? = null,
    @Json(name = "newProfileViewsReceived") val newProfileViewsReceived: Int? = null,
    @Json(name = "profileViewsReceived") val profileViewsReceived: Int? = null,
    @Json(name = "matchesWithoutDates") val matchesWithoutDates: Int? = null,
    @Json(name = "newMatchesWithoutDates") val newMatchesWithoutDates: Int? = null,
    @Json(name = "freeMatchesWithoutDates") val freeMatchesWithoutDates: Int? = null,
    @Json(name = "newFreeMatchesWithoutDates") val newFreeMatchesWithoutDates: Int? = null,
    @Json(name = "dateMatches") val dateMatches: Int? = null,
    @Json(name = "newDateMatches") val newDateMatches: Int? = null,
    @Json(name = "freeDateMatches") val freeDateMatches: Int? = null,
    @Json(name = "newFreeDateMatches") val newFreeDateMatches: Int? = null,
)
