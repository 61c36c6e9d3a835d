package com.aa.swipe.analytics.database

import androidx.room.RoomDatabase

/**
 * The analytics database (AnalyticsDatabase.db): analytics events stored until they are sent.
 */
abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
