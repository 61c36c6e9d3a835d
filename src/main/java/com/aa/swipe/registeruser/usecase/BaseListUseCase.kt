package com.aa.swipe.registeruser.usecase

import com.aa.swipe.session.manager.SessionManager

/**
 * Profile settings captured during onboarding, one per key (formatSetting). With a session each
 * is sent at once; before the account exists they are kept, and submitAttributes() sends them
 * together once registration has logged the member in.
 */
abstract class BaseListUseCase<T>(private val sessionManager: SessionManager) {

    private val settings = LinkedHashMap<String, T>()

    /** The key a setting is kept under; a later setting with the same key replaces it. */
    abstract fun formatSetting(value: T): String

    abstract suspend fun updateProfileAttributes(value: List<T>): Boolean

    fun getProfileSettings(): Map<String, T> = settings

    suspend fun register(value: T): Boolean {
        if (sessionManager.isLoggedIn()) return updateProfileAttributes(listOf(value))
        settings[formatSetting(value)] = value
        return true
    }

    suspend fun submitAttributes(): Boolean {
        val success = updateProfileAttributes(settings.values.toList())
        if (success) settings.clear()
        return success
    }
}
