/*
 * Runs each query of the UserSettings table as one blocking call on the Room database. Reads pass
 * the flags for a read-only connection, and writes pass the flags for a write connection inside a
 * transaction. Each method prepares its SQL, binds arguments by 1-based index, steps once and
 * closes the statement in a finally block, so a failed bind or step still releases it. upsert
 * replaces an existing row only where the new row conflicts with a unique or primary key of the
 * table.
 */
package settings

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.aa.swipe.database.settings.entity.UserSetting
import kotlin.reflect.KClass

/**
 * Room implementation of [UserSettingsDao] over the UserSettings table of SwipeDatabase_Impl.
 */
class UserSettingsDao_Impl(private val database: RoomDatabase) : UserSettingsDao {

    override fun get(userId: String, key: String): UserSetting? = performBlocking(database, true, false) { connection ->
        val stmt: SQLiteStatement = connection.prepare(
            "SELECT `userId`, `key`, `valueType`, `value` FROM `UserSettings` WHERE `userId` = ? AND `key` = ?",
        )
        try {
            stmt.bindText(1, userId)
            stmt.bindText(2, key)
            // Columns are read by their position in the SELECT list, and valueType comes back as a
            // 64-bit integer that is narrowed to Int. Only the first row is read, and no matching
            // row gives null.
            if (stmt.step()) UserSetting(stmt.getText(0), stmt.getText(1), stmt.getLong(2).toInt(), stmt.getText(3)) else null
        } finally {
            stmt.close()
        }
    }

    override fun upsert(setting: UserSetting) {
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare(
                "INSERT OR REPLACE INTO `UserSettings` (`userId`,`key`,`valueType`,`value`) VALUES (?,?,?,?)",
            )
            try {
                stmt.bindText(1, setting.userId)
                stmt.bindText(2, setting.key)
                // valueType is bound as a Long because statements bind integers only at 64 bits.
                stmt.bindLong(3, setting.valueType.toLong())
                stmt.bindText(4, setting.value)
                // One step runs the write; its boolean result is not needed for an INSERT.
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    override fun delete(userId: String, key: String) {
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `UserSettings` WHERE `userId` = ? AND `key` = ?")
            try {
                stmt.bindText(1, userId)
                stmt.bindText(2, key)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Removes all of this user's settings in one statement; a user with no rows is not an error.
     */
    override fun deleteAll(userId: String) {
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `UserSettings` WHERE `userId` = ?")
            try {
                stmt.bindText(1, userId)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    companion object {
        /**
         * Room asks each DAO which type converters it needs; this one needs none.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
