/*
 * Answers every streamer lookup with an empty map, whatever ids are passed.
 */
package com.aa.swipe.cards

internal class EmptyStreamerLookup : StreamerLookup {
    override suspend fun fetchStreamers(userIds: List<String>): Map<String, LiveStreamUser> {
        return mapOf()
    }
}
