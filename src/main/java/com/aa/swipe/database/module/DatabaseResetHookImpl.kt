package com.aa.swipe.database.module

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import app.logging2.AppLogger
import com.aa.swipe.persistence.database.factory.DatabaseResetHook

/**
 * Logs which database file was reset; its earlier content is gone.
 */
class DatabaseResetHookImpl(private val context: Context) : DatabaseResetHook {
    override fun onDatabaseReset(database: SupportSQLiteDatabase, databaseName: String) {
        AppLogger.logWarning("DatabaseResetHook", "Database reset: ${context.getDatabasePath(databaseName).path}")
    }
}
