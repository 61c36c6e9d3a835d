package com.aa.swipe.database.settings.manager

import com.aa.swipe.network.id.UserIdProvider
import kotlinx.coroutines.launch
import scope.ScopeManager
import settings.UserSettingsDao

/**
 * The signed-in user's id, kept in the app settings (Settings table) so it survives a restart.
 * The stored id is read in the background at start; until then the id is unresolved.
 */
class SettingsUserIdProvider(
    private val userSettingsDao: UserSettingsDao,
    private val settingsManager: SettingsManager,
    private val scopeManager: ScopeManager,
) : UserIdProvider() {

    init {
        scopeManager.io.launch {
            onUserIdLoaded(settingsManager.getSetting(USER_ID_KEY)?.value.orEmpty())
        }
    }

    override fun saveUserId(userId: String) {
        scopeManager.io.launch {
            if (userId.isBlank()) settingsManager.clearSetting(USER_ID_KEY) else settingsManager.saveSetting(USER_ID_KEY, userId)
        }
    }

    companion object {
        private const val USER_ID_KEY = "USER_ID"
    }
}
