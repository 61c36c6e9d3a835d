/*
 * Keeps what is shown about each partner in the ConsentPartnersMetadataEntity table. insertAll
 * replaces a partner's rows by deleting them before inserting the new one, all inside one write
 * transaction. getMetadataForPartner returns the row with the highest id for a partner, or null.
 * The id column is not written on insert; the database assigns it.
 */
package com.aa.swipe.consent.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.aa.swipe.consent.partner.model.ConsentPartnersMetadataEntity
import kotlin.reflect.KClass

/**
 * Room implementation of [ConsentPartnerMetadataDao] over the ConsentPartnersMetadataEntity table
 * of SwipeDatabase_Impl (id is the row's own key; one partner's row is replaced on insert).
 */
class ConsentPartnerMetadataDao_Impl(private val database: RoomDatabase) : ConsentPartnerMetadataDao {

    /**
     * Ordering by id descending with a limit of 1 returns the newest row for the partner, if there
     * is more than one.
     */
    override suspend fun getMetadataForPartner(partnerId: String): ConsentPartnersMetadataEntity? =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare(
                "SELECT `id`,`partnerId`,`name`,`description`,`url` FROM `ConsentPartnersMetadataEntity` WHERE `partnerId` = ? ORDER BY `id` DESC LIMIT 1"
            )
            try {
                stmt.bindText(1, partnerId)
                if (stmt.step()) {
                    ConsentPartnersMetadataEntity(
                        id = stmt.getLong(0),
                        partnerId = stmt.getText(1),
                        name = stmt.getText(2),
                        description = stmt.getText(3),
                        url = stmt.getText(4),
                    )
                } else {
                    null
                }
            } finally {
                stmt.close()
            }
        }

    override suspend fun insertAll(metadata: List<ConsentPartnersMetadataEntity>) {
        // Two statements are prepared once and reused for every entity in the same transaction.
        performSuspending(database, false, true) { connection ->
            val delete = connection.prepare("DELETE FROM `ConsentPartnersMetadataEntity` WHERE `partnerId` = ?")
            val insert = connection.prepare(
                "INSERT INTO `ConsentPartnersMetadataEntity` (`partnerId`,`name`,`description`,`url`) VALUES (?,?,?,?)"
            )
            try {
                for (entity in metadata) {
                    // The delete runs before each insert, so a list holding two entries for one
                    // partner keeps only the later one.
                    delete.bindText(1, entity.partnerId)
                    delete.step()
                    delete.reset()
                    // The entity's own id is not bound; the new row gets an id from the database.
                    insert.bindText(1, entity.partnerId)
                    insert.bindText(2, entity.name)
                    insert.bindText(3, entity.description)
                    insert.bindText(4, entity.url)
                    insert.step()
                    insert.reset()
                }
            } finally {
                // Both statements are closed even if a step throws partway through the list.
                delete.close()
                insert.close()
            }
        }
    }

    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `ConsentPartnersMetadataEntity`")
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
