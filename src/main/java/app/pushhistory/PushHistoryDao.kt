/*
 * Room query returning one user's stored push history, newest timestamp first.
 */
package app.pushhistory

import androidx.room.Dao
import androidx.room.Query

@Dao
interface PushHistoryDao {
    @Query("SELECT * FROM PushHistory WHERE `userId` = :userId ORDER BY `timestampMilli` DESC")
    suspend fun getHistoryForUser(userId: String): List<PushHistoryItem>
}
