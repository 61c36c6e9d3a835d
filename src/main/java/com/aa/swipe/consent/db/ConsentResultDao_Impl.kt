/*
 * Stores one consent check result per user in the ConsentResults table. getByUserId reads the row
 * for a user read-only and maps it by position; upsert writes the row inside a write transaction,
 * with INSERT OR REPLACE swapping in the new result when the row already exists. requiresInput is
 * stored as 1 or 0.
 */
package com.aa.swipe.consent.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.aa.swipe.consent.repo.ConsentResult
import kotlin.reflect.KClass

/** Room implementation of [ConsentResultDao] over the ConsentResults table of SwipeDatabase_Impl. */
class ConsentResultDao_Impl(private val database: RoomDatabase) : ConsentResultDao {

    /**
     * Only the first row for the user is read; no row gives null.
     */
    override suspend fun getByUserId(userId: String): ConsentResult? = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare(
            "SELECT `userId`,`requiresInput`,`currentAppVersion`,`responseHash` FROM `ConsentResults` WHERE `userId` = ?"
        )
        try {
            stmt.bindText(1, userId)
            if (stmt.step()) {
                // Columns are read in the order of the SELECT list: user id, requiresInput as
                // non-zero, app version, response hash.
                ConsentResult(stmt.getText(0), stmt.getLong(1) != 0L, stmt.getText(2), stmt.getText(3))
            } else {
                null
            }
        } finally {
            stmt.close()
        }
    }

    override suspend fun upsert(result: ConsentResult) {
        // A single row is written, so the statement is stepped once and never reset.
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(
                "INSERT OR REPLACE INTO `ConsentResults` (`userId`,`requiresInput`,`currentAppVersion`,`responseHash`) VALUES (?,?,?,?)"
            )
            try {
                stmt.bindText(1, result.userId)
                stmt.bindLong(2, if (result.requiresInput) 1L else 0L)
                stmt.bindText(3, result.currentAppVersion)
                stmt.bindText(4, result.responseHash)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Removes every user's result, not only the current one.
     */
    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `ConsentResults`")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
