/*
 * Runs the events-table queries of EventDao through performBlocking: reads use a read-only
 * connection outside a transaction, and writes use a writable connection inside one. Each method
 * prepares one statement, binds values by 1-based index, steps it and closes it in a finally
 * block. Booleans are stored as the integers 0 and 1, and absent text as SQL NULL. delete and
 * markFailed share one loop that reruns a single statement once per id.
 */
package com.aa.swipe.analytics.database

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room implementation of [EventDao] over the events table of AnalyticsDatabase_Impl.
 */
class EventDao_Impl(private val database: RoomDatabase) : EventDao {

    override fun insert(event: EventEntity) {
        // false and true mean a writable connection and a transaction.
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare(
                "INSERT INTO `events` (`repoKey`,`eventName`,`params`,`isNotificationTracking`,`screen`,`source`,`userId`,`timestamp`,`failed`) VALUES (?,?,?,?,?,?,?,?,?)",
            )
            try {
                // The insert leaves id out, so AUTOINCREMENT assigns it and event.id is ignored.
                // Bind indices follow the column list, from 1 for repoKey to 9 for failed.
                stmt.bindText(1, event.repoKey)
                stmt.bindText(2, event.eventName)
                stmt.bindText(3, event.params)
                // true is stored as 1; oldest reads any nonzero value back as true.
                stmt.bindLong(4, if (event.isNotificationTracking) 1L else 0L)
                bindNullable(stmt, 5, event.screen)
                bindNullable(stmt, 6, event.source)
                bindNullable(stmt, 7, event.userId)
                stmt.bindLong(8, event.timestamp)
                stmt.bindLong(9, if (event.failed) 1L else 0L)
                // The finally block closes the statement even when a bind or step throws.
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    override fun count(repoKey: String): Int = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT COUNT(*) FROM `events` WHERE `repoKey` = ?")
        try {
            stmt.bindText(1, repoKey)
            // COUNT(*) returns one row even for an unknown repoKey, giving 0 in that case.
            if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }

    override fun countAll(): Int = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT COUNT(*) FROM `events`")
        try {
            if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }

    override fun oldest(repoKey: String, limit: Int): List<EventEntity> = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare(
            "SELECT `id`,`repoKey`,`eventName`,`params`,`isNotificationTracking`,`screen`,`source`,`userId`,`timestamp`,`failed` FROM `events` WHERE `repoKey` = ? ORDER BY `id` LIMIT ?",
        )
        try {
            stmt.bindText(1, repoKey)
            // Ordering by AUTOINCREMENT id gives insertion order. For example, with ids 4, 7, 9
            // and 12 under a key, a limit of 3 returns 4, 7 and 9. In SQLite, a negative LIMIT
            // means no limit.
            stmt.bindLong(2, limit.toLong())
            val result = mutableListOf<EventEntity>()
            while (stmt.step()) {
                result += EventEntity(
                    id = stmt.getLong(0),
                    repoKey = stmt.getText(1),
                    eventName = stmt.getText(2),
                    params = stmt.getText(3),
                    isNotificationTracking = stmt.getLong(4) != 0L,
                    screen = if (stmt.isNull(5)) null else stmt.getText(5),
                    source = if (stmt.isNull(6)) null else stmt.getText(6),
                    userId = if (stmt.isNull(7)) null else stmt.getText(7),
                    timestamp = stmt.getLong(8),
                    failed = stmt.getLong(9) != 0L,
                )
            }
            result
        } finally {
            stmt.close()
        }
    }

    /**
     * Rows under another repoKey are left alone even when their id is in the list.
     */
    override fun delete(repoKey: String, ids: List<Long>) = update("DELETE FROM `events` WHERE `repoKey` = ? AND `id` = ?", repoKey, ids)

    override fun markFailed(repoKey: String, ids: List<Long>) =
        update("UPDATE `events` SET `failed` = 1 WHERE `repoKey` = ? AND `id` = ?", repoKey, ids)

    private fun update(sql: String, repoKey: String, ids: List<Long>) {
        // An empty id list returns before any connection or transaction is taken.
        if (ids.isEmpty()) return
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                // All ids run in one transaction on one statement. For ids [3, 5], it steps twice,
                // and reset after each step readies the statement for the next binding.
                for (id in ids) {
                    stmt.bindText(1, repoKey)
                    stmt.bindLong(2, id)
                    stmt.step()
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Binds SQL NULL for a null value, so the nullable columns read back as null in oldest.
     */
    private fun bindNullable(stmt: SQLiteStatement, index: Int, value: String?) {
        if (value == null) stmt.bindNull(index) else stmt.bindText(index, value)
    }

    companion object {
        /**
         * Empty, matching the converter map in AnalyticsDatabase_Impl.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
