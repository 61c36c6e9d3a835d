/*
 * Creates and checks the analytics database's single events table, and hands out the DAO for it.
 * The open delegate, at schema version 1, creates the events table, its repoKey index and Room's
 * master table holding the identity hash. Each time the database opens, the delegate starts
 * invalidation tracking. Schema validation compares the table as read from the connection against
 * the expected columns and index. eventDao builds one EventDao_Impl per database instance on first
 * use. Both clearing and invalidation tracking cover only the events table.
 */
package com.aa.swipe.analytics.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room implementation of [AnalyticsDatabase], in the shape Room's compiler gives it: one table,
 * events.
 */
class AnalyticsDatabase_Impl : AnalyticsDatabase() {
    /**
     * Built on the first eventDao call and reused after that; the DAO keeps this database to run
     * its queries.
     */
    private val _eventDao: Lazy<EventDao> = lazy { EventDao_Impl(this) }

    /**
     * Version 1, with IDENTITY_HASH passed as both the identity hash and the legacy hash that Room
     * compares with the one stored in the database file.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_EVENTS)
                // Every query in EventDao_Impl filters on repoKey, so this index serves the
                // per-tracker counts, reads, deletes and updates.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_events_repoKey` ON `events` (`repoKey`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 of the master table stores the identity hash, which Room reads back when
                // the database is opened again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only events is dropped; room_master_table is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `events`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                // Links the open connection to the invalidation tracker built in
                // createInvalidationTracker, so writes to events are reported to it.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration step.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each entry gives the column name, SQL type, not-null flag and primary-key
                // position, with no default. For example, id is key position 1 and every other
                // column is 0. screen, source and userId are the only nullable columns, matching
                // the TEXT columns without NOT NULL in CREATE_EVENTS.
                val columns = mapOf(
                    "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    "repoKey" to TableInfo.Column("repoKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "eventName" to TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "params" to TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "isNotificationTracking" to TableInfo.Column("isNotificationTracking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "screen" to TableInfo.Column("screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "source" to TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "userId" to TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "timestamp" to TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "failed" to TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                )
                val indices = setOf(TableInfo.Index("index_events_repoKey", false, listOf("repoKey"), listOf("ASC")))
                // The empty set means the table is expected to have no foreign keys.
                val expected = TableInfo("events", columns, emptySet(), indices)
                val found = TableInfo.read(connection, "events")
                // Any difference fails the open, for example a missing column, a changed
                // nullability or a dropped index. The failure message shows both table
                // descriptions.
                return if (expected == found) {
                    RoomOpenDelegate.ValidationResult(true, null)
                } else {
                    RoomOpenDelegate.ValidationResult(false, "events.\n Expected:\n$expected\n Found:\n$found")
                }
            }
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "events")

    override fun clearAllTables() {
        // Deletes every row of events; false tells Room there are no foreign keys to account for
        // while clearing.
        super.performClear(false, "events")
    }

    /**
     * EventDao_Impl reports an empty list, so the DAO needs no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(EventDao::class to EventDao_Impl.getRequiredConverters())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun eventDao(): EventDao = _eventDao.value

    private companion object {
        /**
         * Written into room_master_table by createAllTables and given to the open delegate.
         */
        const val IDENTITY_HASH = "3f4b6a1e8c2d9a7b5e0f1c2d3b4a5968"
        /**
         * The column order, types and NOT NULL constraints here must agree with the columns map in
         * onValidateSchema, or validation rejects the table on open.
         */
        const val CREATE_EVENTS = "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`repoKey` TEXT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `isNotificationTracking` INTEGER NOT NULL, " +
            "`screen` TEXT, `source` TEXT, `userId` TEXT, `timestamp` INTEGER NOT NULL, `failed` INTEGER NOT NULL)"
    }
}
