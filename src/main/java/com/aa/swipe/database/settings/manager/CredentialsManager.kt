package com.aa.swipe.database.settings.manager

import auth.AuthToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import scope.ScopeManager
import token.TokenRepository

class CredentialsManager(
    private val userSettingsManager: UserSettingsManager,
    private val settingsManager: SettingsManager,
    private val scopeManager: ScopeManager,
) : TokenRepository {
    private val _currentToken: MutableStateFlow<AuthToken?>
    private val currentUserToken: StateFlow<AuthToken?>

    init {
        // The stored value is converted by its type code; only a String value is used as the token
        val initialToken = userSettingsManager.getUserSetting(AUTH_TOKEN)?.let { setting ->
            when (setting.type) {
                0 -> (setting.value.toBoolean())
                1 -> (setting.value.toLongOrNull())
                2 -> (setting.value.toIntOrNull())
                4 -> (setting.value.toDoubleOrNull())
                5 -> (setting.value.toFloatOrNull())
                else -> setting.value
            } as? String
        }.orEmpty()

        // A non-String or missing setting yields "" here. Blank is not turned into null at this
        // point, so the flow holds a non-null token until the reload completes.
        _currentToken = MutableStateFlow(AuthToken(token = initialToken))
        currentUserToken = _currentToken.asStateFlow()
        // When the reload completes, its loadToken() result replaces the initial value unless the
        // token was changed meanwhile. That result is null if nothing non-blank is stored.
        updateToken()
    }

    override fun getTag(): String {
        // This returns "" after clearToken or when no token has loaded.
        return tokenFlow.value?.token ?: ""
    }

    override fun saveToken(token: AuthToken) {
        updateToken(token = token)
    }

    override suspend fun sendToken(sourceTag: String, token: AuthToken) {
        try {
            userSettingsManager.saveUserSetting(AUTH_TOKEN, token.token)
            // If the first save throws, this second save is skipped.
            settingsManager.saveSetting(AUTH_TOKEN, token.token)
        } catch (exception: Exception) {
            AppLogger.logError(
                TAG,
                exception,
                "[$sourceTag] Failed to save auth token"
            )
        }

        // This runs even when saving failed, so the in-memory token can differ from what is
        // stored.
        updateToken(token = token)
    }

    override fun clearToken() {
        // Clearing is asynchronous. The flow only becomes null after both stores are cleared, and
        // this method returns before that happens. A token set meanwhile is kept.
        val cleared = _currentToken.value
        scopeManager.io.launch {
            userSettingsManager.clearUserSettings(AUTH_TOKEN)
            settingsManager.clearSetting(AUTH_TOKEN)
            _currentToken.compareAndSet(cleared, null)
        }
    }

    override val tokenFlow: StateFlow<AuthToken?>
        get() = currentUserToken

    fun updateToken(token: AuthToken? = null) {
        if (token != null) {
            _currentToken.value = token.copy(token = token.token)
        } else {
            val expected = _currentToken.value
            scopeManager.io.launch {
                _currentToken.compareAndSet(expected, loadToken())
            }
        }
    }

    // Reads the token from the settings first and falls back to the user settings
    suspend fun loadToken(): AuthToken? = (
        settingsManager.loadSettingValue(AUTH_TOKEN)?.let { setting ->
            when (setting.type) {
                0 -> (setting.value.toBoolean())
                // A non-numeric value makes these conversions throw NumberFormatException, which
                // leaves loadToken.
                1 -> (setting.value.toLong())
                2 -> (setting.value.toInt())
                // Default for Strings, unsupported types
                else -> setting.value
            } as? String
        } ?: userSettingsManager.loadUserSetting(AUTH_TOKEN)?.let { setting ->
            when (setting.type) {
                0 -> (setting.value.toBoolean())
                1 -> (setting.value.toLongOrNull())
                2 -> (setting.value.toIntOrNull())
                4 -> (setting.value.toDoubleOrNull())
                5 -> (setting.value.toFloatOrNull())
                else -> setting.value
            } as? String
        }
    )?.takeIf(String::isNotBlank)?.let(::AuthToken)

    companion object {
        private const val TAG = "SwipeCredentialsManager"

        // Constants
        private const val AUTH_TOKEN = "AUTH_TOKEN"
    }
}
