/*
 * Reads, writes and removes one Settings row at a time, by its key.
 */
package settings

import com.aa.swipe.database.settings.entity.Setting

/** The Settings table. */
interface SettingsDao {
    fun get(key: String): Setting?

    fun upsert(setting: Setting)

    fun delete(key: String)
}
