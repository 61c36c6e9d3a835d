/*
 * Reads and writes consent partners in the ConsentPartners table. Reads run read-only without a
 * transaction and map each row by position into a ConsentPartner, whose allowed flag is stored in
 * the userConsent column. insertAll reuses one prepared statement for the whole list inside one
 * write transaction, and deleteAll empties the table the same way. Booleans are stored as 1 or 0
 * and read back as any non-zero value meaning true.
 */
package com.aa.swipe.consent.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import partner.ConsentPartner

/** Room implementation of [ConsentPartnerDao] over the ConsentPartners table of SwipeDatabase_Impl. */
class ConsentPartnerDao_Impl(private val database: RoomDatabase) : ConsentPartnerDao {

    /**
     * Collects every partner whose categoryId matches, in the order the database returns them.
     */
    override suspend fun getPartnersForCategory(categoryId: String): MutableList<ConsentPartner>? =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare(
                "SELECT `id`,`name`,`categoryId`,`required`,`editable`,`userConsent` FROM `ConsentPartners` WHERE `categoryId` = ?"
            )
            try {
                stmt.bindText(1, categoryId)
                val result = ArrayList<ConsentPartner>()
                // Each step yields one row; the loop ends when step returns false.
                while (stmt.step()) {
                    result.add(
                        ConsentPartner(
                            id = stmt.getText(0),
                            name = stmt.getText(1),
                            categoryId = stmt.getText(2),
                            required = stmt.getLong(3) != 0L,
                            editable = stmt.getLong(4) != 0L,
                            allowed = stmt.getLong(5) != 0L,
                        )
                    )
                }
                // An empty result becomes null, so a category with no stored partners gives null
                // rather than an empty list.
                result.takeIf { it.isNotEmpty() }
            } finally {
                stmt.close()
            }
        }

    /**
     * Only the first row with this id is read; no row gives null.
     */
    override suspend fun getPartnerById(id: String): ConsentPartner? =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare(
                "SELECT `id`,`name`,`categoryId`,`required`,`editable`,`userConsent` FROM `ConsentPartners` WHERE `id` = ?"
            )
            try {
                stmt.bindText(1, id)
                if (stmt.step()) {
                    ConsentPartner(
                        id = stmt.getText(0),
                        name = stmt.getText(1),
                        categoryId = stmt.getText(2),
                        required = stmt.getLong(3) != 0L,
                        editable = stmt.getLong(4) != 0L,
                        allowed = stmt.getLong(5) != 0L,
                    )
                } else {
                    null
                }
            } finally {
                stmt.close()
            }
        }

    override suspend fun insertAll(partners: List<ConsentPartner>) {
        // All partners are written in one transaction, so if a write fails partway, none of the
        // batch is kept.
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(
                "INSERT OR REPLACE INTO `ConsentPartners` (`id`,`name`,`categoryId`,`required`,`editable`,`userConsent`) VALUES (?,?,?,?,?,?)"
            )
            try {
                for (partner in partners) {
                    stmt.bindText(1, partner.id)
                    stmt.bindText(2, partner.name)
                    stmt.bindText(3, partner.categoryId)
                    stmt.bindLong(4, if (partner.required) 1L else 0L)
                    stmt.bindLong(5, if (partner.editable) 1L else 0L)
                    // The partner's allowed flag goes into the userConsent column, which both
                    // reads map back to allowed.
                    stmt.bindLong(6, if (partner.allowed) 1L else 0L)
                    stmt.step()
                    // Readies the statement for the next partner; every parameter is bound again
                    // on each pass.
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Empties the whole table, for every category at once.
     */
    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `ConsentPartners`")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    companion object {
        /**
         * No type converters are needed: every column is bound as text or a 0/1 long.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
