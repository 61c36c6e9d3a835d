package com.aa.swipe.persistence.database.factory

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Told when a database file that could not be opened was deleted and created again empty.
 */
interface DatabaseResetHook {
    fun onDatabaseReset(database: SupportSQLiteDatabase, databaseName: String)
}
