package com.aa.swipe.firebase.fcm

import android.content.Context
import com.aa.swipe.network.id.UserIdProvider

/**
 * Remembers, per signed-in user, until when the FCM token the backend holds counts as registered.
 */
class FcmManager(
    context: Context,
    private val userIdProvider: UserIdProvider,
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun key(): String = KEY_EXPIRY + userIdProvider.getUserId()

    fun registrationExpiry(): Long = prefs.getLong(key(), -1L)

    fun saveRegistrationExpiry(expiry: Long) {
        prefs.edit().putLong(key(), expiry).apply()
    }

    companion object {
        private const val PREFS_NAME = "fcm_registration"
        private const val KEY_EXPIRY = "registration_expiry_"
    }
}
