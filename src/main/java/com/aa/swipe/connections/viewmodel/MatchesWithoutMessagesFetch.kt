/*
 * Fetches the new-connections page at connectionPageIndex for fetchInitialConnections, asking for
 * pending SWLY matches when the CTA can show and for pending notes when Notes are available.
 */
package com.aa.swipe.connections.viewmodel

import types.ConnectionType

internal suspend fun ConnectionsViewModel.matchesWithoutMessagesFetch() =
    interactionsRepo.getConnections(
        pageIndex = connectionPageIndex,
        pageSize = ConnectionsViewModel.PAGE_SIZE,
        connectionType = ConnectionType.MatchesWithoutMessages,
        includePendingMatches = canShowSwlyCtaInternal(),
        includePendingNotes = notesSpotlightConfigRepository.isNotesFeatureAvailable()
    )
