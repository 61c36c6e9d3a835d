package com.aa.swipe.network.id

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The id of this installation of the app (sent as the UMID header and as the device id): made once
 * and kept in the app's preferences.
 */
class AppIdProvider(context: Context) {
    private val state = MutableStateFlow(AppIdValue(readOrCreate(context.applicationContext ?: context)))

    fun appIdFlow(): StateFlow<AppIdValue> = state.asStateFlow()

    fun getAppIdState(): StateFlow<AppIdValue> = appIdFlow()

    fun getAppId(): StateFlow<AppIdValue> = appIdFlow()

    private fun readOrCreate(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_APP_ID, null)?.takeIf { it.isNotBlank() }?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_APP_ID, id).apply()
        return id
    }

    private companion object {
        const val PREFS = "app_id"
        const val KEY_APP_ID = "appId"
    }
}

data class AppIdValue(val id: String) {
    fun umid(): String = id
}

suspend fun StateFlow<AppIdValue>.awaitAppId(): String = first { it.id.isNotBlank() }.id
