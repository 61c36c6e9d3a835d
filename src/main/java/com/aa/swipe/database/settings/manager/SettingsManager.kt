package com.aa.swipe.database.settings.manager

import com.aa.swipe.database.settings.entity.Setting
import scope.ScopeManager
import settings.SettingKey
import settings.SettingValue
import settings.SettingsDao

/**
 * The app-wide settings (Settings table): each value is stored as text with its type code, so it
 * survives a restart and is read back by its type. Calls read and write the database directly.
 */
class SettingsManager(
    private val settingsDao: SettingsDao,
    private val scopeManager: ScopeManager,
) {
    fun getSetting(key: String): SettingValue? = settingsDao.get(key)?.let { SettingValue(it.valueType, it.value) }
    fun getSetting(key: SettingKey): SettingValue? = getSetting(key.key)
    fun get(key: String): SettingValue? = getSetting(key)
    fun load(key: String): SettingValue? = getSetting(key)
    fun loadSettingValue(key: String): SettingValue? = getSetting(key)
    fun findSetting(key: String): SettingValue? = getSetting(key)

    fun saveSetting(key: String, value: Any) {
        val stored = SettingValue.of(value)
        settingsDao.upsert(Setting(key, stored.type, stored.value))
    }
    fun saveSetting(key: SettingKey, value: Any) = saveSetting(key.key, value)
    fun saveBoolean(key: SettingKey, value: Boolean) = saveSetting(key.key, value)
    fun put(key: String, value: Any) = saveSetting(key, value)
    fun putSetting(key: String, value: Any) = saveSetting(key, value)
    fun set(key: SettingKey, value: Any) = saveSetting(key.key, value)
    fun set(key: String, value: Any) = saveSetting(key, value)
    fun setSetting(key: String, value: Any) = saveSetting(key, value)

    fun clearSetting(key: String) = settingsDao.delete(key)
    fun remove(key: String) = clearSetting(key)
}
