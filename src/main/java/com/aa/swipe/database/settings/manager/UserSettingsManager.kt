/*
 * Reads and writes the signed-in user's typed settings through UserSettingsDao, pairing every key
 * with the id that UserIdProvider returns at the moment of the call. Reads turn a row's type code
 * and text back into a SettingValue, writes build that pair with SettingValue.of, and deletes
 * remove rows by user and key. All the other names are aliases that forward to getSetting,
 * setSetting or removeSetting.
 */
package com.aa.swipe.database.settings.manager

import com.aa.swipe.database.settings.entity.UserSetting
import com.aa.swipe.network.id.UserIdProvider
import scope.ScopeManager
import settings.SettingKey
import settings.SettingValue
import settings.UserSettingsDao

/**
 * The signed-in user's settings (UserSettings table, keyed by user id): each value is stored as
 * text with its type code and read back by its type. Another user's settings are kept apart.
 */
class UserSettingsManager(
    private val userSettingsDao: UserSettingsDao,
    private val userIdProvider: UserIdProvider,
    private val scopeManager: ScopeManager,
) {
    /**
     * Asked on every call and never cached, so after a change of user the next read or write
     * already uses the new id.
     */
    private fun userId(): String = userIdProvider.getUserId()

    /**
     * No row for this user and key gives null, not a default; the stored type code and text go to
     * SettingValue unchanged.
     */
    fun getSetting(key: String): SettingValue? =
        userSettingsDao.get(userId(), key)?.let { SettingValue(it.valueType, it.value) }
    fun getSetting(key: SettingKey): SettingValue? = getSetting(key.key)
    fun getUserSetting(key: String): SettingValue? = getSetting(key)
    fun getUserSetting(key: SettingKey): SettingValue? = getSetting(key.key)
    fun loadUserSetting(key: String): SettingValue? = getSetting(key)

    /**
     * SettingValue.of yields the type code and text that getSetting later hands back to
     * SettingValue, so a value is read back as the type it was saved with.
     */
    fun setSetting(key: String, value: Any) {
        val stored = SettingValue.of(value)
        userSettingsDao.upsert(UserSetting(userId(), key, stored.type, stored.value))
    }
    fun setSetting(key: SettingKey, value: Any) = setSetting(key.key, value)
    fun setUserSetting(key: String, value: Any) = setSetting(key, value)
    fun saveSetting(key: SettingKey, value: Any) = setSetting(key.key, value)
    fun saveUserSetting(key: String, value: Any) = setSetting(key, value)
    fun putSetting(key: String, value: Any) = setSetting(key, value)
    fun putSetting(key: SettingKey, value: Any) = setSetting(key.key, value)
    fun putInt(key: SettingKey, value: Int) = setSetting(key.key, value)
    fun set(key: SettingKey, value: Any) = setSetting(key.key, value)
    fun put(key: SettingKey, value: Any) = setSetting(key.key, value)
    fun updateSetting(key: String, value: Any) = setSetting(key, value)

    fun removeSetting(key: String) = userSettingsDao.delete(userId(), key)
    fun clearUserSettings(key: String) = removeSetting(key)
    /**
     * Each key is its own DAO call with a fresh user id lookup; an empty array deletes nothing.
     */
    fun clear(keys: Array<String>) = keys.forEach { removeSetting(it) }

    /** Removes every setting of the signed-in user. */
    fun clear() = userSettingsDao.deleteAll(userId())
}
