package com.aa.swipe.connections.viewmodel

import interactions.ConnectionType

/**
 * Passing both CTA flags lets the response carry swlyResult and notesResult next to the page.
 */
internal suspend fun ConnectionsViewModel.matchesWithoutMessagesFetch() =
    interactionsRepo.getConnections(
        offset = connectionPageIndex,
        count = ConnectionsViewModel.PAGE_SIZE,
        type = ConnectionType.MatchesWithoutMessages,
        swlyNewConnectionsCta = canShowSwlyCtaInternal(),
        notesCta = notesSpotlightConfigRepository.isNotesFeatureAvailable()
    )
