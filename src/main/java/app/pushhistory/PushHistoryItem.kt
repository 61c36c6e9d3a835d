/*
 * Room entity for one stored push. An id of 0 lets Room assign the key on insert, and payload
 * holds the message data as JSON text.
 */
package app.pushhistory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PushHistory")
data class PushHistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "userId")
    val userId: String,
    @ColumnInfo(name = "timestampMilli")
    val timestampMilli: Long,
    @ColumnInfo(name = "wasAppInForeground")
    val wasAppInForeground: Boolean,
    @ColumnInfo(name = "payload")
    val payload: String
)
