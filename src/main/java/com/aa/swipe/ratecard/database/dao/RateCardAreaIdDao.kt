/*
 * Room DAO that maps an event and origin pair to a stored area id. replaceAll runs the delete and
 * the bulk insert in one transaction, so the old rows are swapped for the new set together.
 */
package com.aa.swipe.ratecard.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.entity.RateCardAreaIdEntity

@Dao
interface RateCardAreaIdDao {
    /**
     * With REPLACE, a row that collides with an existing key overwrites that row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllBlocking(areaIds: List<RateCardAreaIdEntity>)

    @Query("SELECT `areaId` FROM RateCardAreaId WHERE `event` = :event AND `origin` = :origin")
    suspend fun findAreaId(event: String, origin: String): Int?

    @Query("DELETE FROM RateCardAreaId")
    suspend fun deleteAll()

    // Clears the table, then stores the given area ids (if any).
    @Transaction
    suspend fun replaceAll(areaIds: List<RateCardAreaIdEntity>) {
        deleteAll()
        // An empty list leaves the table empty.
        if (areaIds.isNotEmpty()) {
            insertAllBlocking(areaIds)
        }
    }
}
