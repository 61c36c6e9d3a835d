/*
 * Runs each DAO call as one blocking Room operation. That operation prepares a single SQL
 * statement, binds the key (and the value), steps the statement once and closes it in a finally
 * block. The statement is therefore released even when binding or stepping throws.
 */
package settings

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.aa.swipe.database.settings.entity.Setting
import kotlin.reflect.KClass

/**
 * Room implementation of [SettingsDao] over the Settings table of SwipeDatabase_Impl.
 */
class SettingsDao_Impl(private val database: RoomDatabase) : SettingsDao {

    /**
     * Read-only and outside a transaction. Only the first matching row is read, and no match gives
     * null; valueType is read as a long and narrowed to Int.
     */
    override fun get(key: String): Setting? = performBlocking(database, true, false) { connection ->
        val stmt: SQLiteStatement = connection.prepare("SELECT `key`, `valueType`, `value` FROM `Settings` WHERE `key` = ?")
        try {
            stmt.bindText(1, key)
            if (stmt.step()) Setting(stmt.getText(0), stmt.getLong(1).toInt(), stmt.getText(2)) else null
        } finally {
            stmt.close()
        }
    }

    override fun upsert(setting: Setting) {
        // Runs as a write inside a transaction. INSERT OR REPLACE turns a conflicting insert into
        // a replacement of the old row.
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare("INSERT OR REPLACE INTO `Settings` (`key`,`valueType`,`value`) VALUES (?,?,?)")
            try {
                stmt.bindText(1, setting.key)
                stmt.bindLong(2, setting.valueType.toLong())
                stmt.bindText(3, setting.value)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    override fun delete(key: String) {
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM `Settings` WHERE `key` = ?")
            try {
                stmt.bindText(1, key)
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
