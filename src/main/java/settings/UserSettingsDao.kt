package settings

import com.aa.swipe.database.settings.entity.UserSetting

/** The UserSettings table: settings kept per user. */
interface UserSettingsDao {
    fun get(userId: String, key: String): UserSetting?

    fun upsert(setting: UserSetting)

    fun delete(userId: String, key: String)

    fun deleteAll(userId: String)
}
