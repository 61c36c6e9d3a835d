package com.aa.swipe.cards

/**
 * Lookup container for streamer information
 */
interface StreamerLookup {
    /**
     * Callers must handle ids missing from the map, since one implementation returns it empty.
     */
    suspend fun fetchStreamers(userIds: List<String>): Map<String, LiveStreamUser>
}
