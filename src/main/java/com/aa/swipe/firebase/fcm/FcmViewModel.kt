package com.aa.swipe.firebase.fcm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.app.core.network.ApiResult
import base.app.core.push.registration.RegistrationPrefs
import base.app.core.push.registration.remote.TokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Notifies the backend of the currently assigned Firebase messaging token for the device.
 */
class FcmViewModel(
    private val repo: TokenRepository,
    private val prefs: RegistrationPrefs
) : ViewModel() {

    /**
     * Registers the FCM token with the API. After a successful registration,
     * further registrations are skipped for 10 minutes.
     */
    fun registerToken() = viewModelScope.launch {
        Timber.tag(TAG).m("Registering with FCM")

        // Registration counts as current only while now is strictly before the stored expiry, in
        // epoch milliseconds.
        val alreadyRegistered = Date().time < prefs.getTokenExpiry()

        // while the last registration hasn't expired, skip the token call to Firebase
        val token = fetchToken(refresh = !alreadyRegistered)

        if (alreadyRegistered) {
            Timber.tag(TAG).m("Token already registered: $token")
            return@launch
        }

        if (token.isEmpty()) {
            Timber.tag(TAG).m("Unable to register FCM token with API - Empty Token")
            return@launch
        }

        Timber.tag(TAG).m("Registering Token")
        val result: ApiResult<Void> = repo.sendToken(token, true)
        onRegistrationResult(result, token)
    }

    /**
     * With refresh false, Firebase is not called. A Firebase failure is logged and becomes an
     * empty token, which registerToken treats as nothing to send.
     */
    private suspend fun fetchToken(refresh: Boolean): String {
        return runCatching {
            if (!refresh) {
                EMPTY_TOKEN
            } else {    // fetch the token from Firebase
                FirebaseMessaging.getInstance().token.await()
            }
        }.onFailure {
            Timber.c(it)
        }.getOrDefault(EMPTY_TOKEN)
    }

    /**
     * Stores a new token expiry when the API call succeeded.
     */
    private fun onRegistrationResult(result: ApiResult<Void>?, token: String) {
        if (result?.isSuccessful == true) {
            Timber.tag(TAG).m("FCM Token successfully registered with API")
            // The expiry only moves forward on success, so a failed send is retried on the next
            // call. Success at time t stores t + 600000.
            prefs.setTokenExpiry(Date().time + DEFAULT_TTL)
        } else {
            Timber.tag(TAG).m("Unable to register FCM token with API")
        }
    }

    companion object {
        private const val EMPTY_TOKEN = ""
        private const val TAG = "FcmRegistrationWorker"
        /**
         * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
         */
        private const val DEFAULT_TTL = 10 * 60 * 1000L
    }
}
