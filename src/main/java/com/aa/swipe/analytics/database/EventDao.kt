package com.aa.swipe.analytics.database

/**
 * The events table of the analytics database.
 */
interface EventDao {
    fun insert(event: EventEntity)

    fun count(repoKey: String): Int

    fun countAll(): Int

    /** The oldest [limit] events of [repoKey]. */
    fun oldest(repoKey: String, limit: Int): List<EventEntity>

    fun delete(repoKey: String, ids: List<Long>)

    fun markFailed(repoKey: String, ids: List<Long>)
}
