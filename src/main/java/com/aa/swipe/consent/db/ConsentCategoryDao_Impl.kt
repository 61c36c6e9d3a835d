/*
 * Reads and writes consent categories in the ConsentCategories table through prepared SQLite
 * statements. Reads run through performSuspending as read-only without a transaction; inserts and
 * deletes run as writes inside a transaction, so a failure partway through insertAll leaves no
 * partial batch behind. Every statement lists the columns in COLUMNS order, and read maps the
 * result columns back by the same positions. Booleans are stored as 1 or 0 and read back as any
 * non-zero value meaning true.
 */
package com.aa.swipe.consent.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import consent.ConsentCategory
import kotlin.reflect.KClass

/** Room implementation of [ConsentCategoryDao] over the ConsentCategories table of SwipeDatabase_Impl. */
class ConsentCategoryDao_Impl(private val database: RoomDatabase) : ConsentCategoryDao {

    /**
     * Steps through every row, building one category per row; an empty table gives an empty list.
     */
    override suspend fun getAll(): List<ConsentCategory> = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT $COLUMNS FROM `ConsentCategories`")
        try {
            val result = ArrayList<ConsentCategory>()
            while (stmt.step()) result.add(read(stmt))
            result
        } finally {
            stmt.close()
        }
    }

    /**
     * Only the first matching row is read; no row gives null.
     */
    override suspend fun getCategoryById(id: String): ConsentCategory? = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT $COLUMNS FROM `ConsentCategories` WHERE `id` = ?")
        try {
            stmt.bindText(1, id)
            if (stmt.step()) read(stmt) else null
        } finally {
            stmt.close()
        }
    }

    override suspend fun insertAll(categories: List<ConsentCategory>) {
        // One statement is prepared and reused for every category, all inside one write
        // transaction; an empty list writes nothing.
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(
                "INSERT OR REPLACE INTO `ConsentCategories` ($COLUMNS) VALUES (?,?,?,?,?,?,?)"
            )
            try {
                for (category in categories) {
                    stmt.bindText(1, category.id)
                    stmt.bindText(2, category.name)
                    stmt.bindText(3, category.description)
                    // Bind positions start at 1 while read's column positions start at 0, so
                    // required is bound at 4 and read back at 3.
                    stmt.bindLong(4, if (category.required) 1L else 0L)
                    stmt.bindLong(5, if (category.editable) 1L else 0L)
                    stmt.bindLong(6, if (category.allowNewTrackers) 1L else 0L)
                    stmt.bindLong(7, if (category.allowNewTrackersEditable) 1L else 0L)
                    stmt.step()
                    // Resets the statement so the next category can be stepped; every parameter is
                    // bound again on each pass, so nothing from the previous row carries over.
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `ConsentCategories`")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /** Partners are not stored with the category: the callers attach them (ConsentPartnerDao). */
    private fun read(stmt: SQLiteStatement): ConsentCategory =
        ConsentCategory(
            stmt.getText(0),
            stmt.getText(1),
            stmt.getText(2),
            stmt.getLong(3) != 0L,
            stmt.getLong(4) != 0L,
            stmt.getLong(5) != 0L,
            stmt.getLong(6) != 0L,
        )

    companion object {
        // The order here fixes both the bind positions in insertAll and the column positions in
        // read.
        private const val COLUMNS =
            "`id`,`name`,`description`,`required`,`editable`,`allowNewTrackers`,`allowNewTrackersEditable`"

        // No type converters are needed: every column is bound as text or a 0/1 long.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
