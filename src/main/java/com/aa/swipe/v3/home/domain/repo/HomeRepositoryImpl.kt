/*
 * Builds the fixed list of home destinations. Badge counts come from a forced affinity-count
 * fetch, and the profile entry carries the current user's profile id. loadItems reads the user
 * before fetching counts, while loadHeaderItem always returns the discovery destination.
 */
package com.aa.swipe.v3.home.domain.repo

import affinity.AffinityCounts
import com.aa.swipe.network.domains.counts.service.AffinityCountsService
import destination.Destination
import user.CurrentUserRepository

class HomeRepositoryImpl(
    private val currentUserRepository: CurrentUserRepository,
    private val affinityCountsService: AffinityCountsService,
) : HomeRepository {

    override suspend fun loadItems(): List<Destination> {
        val currentUser = currentUserRepository.getCurrentUser()
        val response = affinityCountsService.fetchAffinityCounts(forceRefresh = true)
        // When the response carries no data, counts stays null, so both badge counts below receive
        // null.
        val counts = response.data?.let { AffinityCounts.fromCounts(it.counts) }

        // The destinations are returned in this fixed order. The profile entry falls back to an
        // empty string when there is no current user.
        return listOf(
            Destination.DiscoveryDestination,
            Destination.SpotlightDestination,
            Destination.SwlyDestination(badgeCount = counts?.receivedPendingBadge),
            Destination.ConnectionsDestination(badgeCount = counts?.messageReceivedTotalBadge),
            Destination.ProfileDestination(imageUrl = currentUser?.profileId ?: ""),
        )
    }

    override suspend fun loadHeaderItem(): Destination {
        return Destination.DiscoveryDestination
    }
}
