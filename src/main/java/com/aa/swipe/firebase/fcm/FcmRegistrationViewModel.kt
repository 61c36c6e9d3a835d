/*
 * Registers this device's FCM token with the backend at most once per stored expiry window.
 * registerToken compares the current time with the expiry held by FcmManager and fetches a token
 * only after that window has passed. It then sends the token through NotifyRepository, and on
 * success it stores a new expiry ten minutes ahead. A failed fetch becomes an empty token, which
 * stops registration.
 */
package com.aa.swipe.firebase.fcm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.network.retrofit.ApiResponse
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.logging2.AppLogger
import app.notify.NotifyRepository
import java.util.Date

class FcmRegistrationViewModel constructor(
    private val repo: NotifyRepository,
    private val prefs: FcmManager
) : ViewModel() {

    /**
     * Returns the real FCM token only when refresh is true and an empty string otherwise; any
     * thrown error, including a null token failing the !! check, is logged and also yields the
     * empty string.
     */
    suspend fun fetchToken(refresh: Boolean): String {
        return try {
            if (refresh) {
                FirebaseMessaging.getInstance().token.await()!!
            } else {
                EMPTY_TOKEN
            }
        } catch (ex: Throwable) {
            AppLogger.logError("SwipeApplication", ex, ex.message.orEmpty())
            EMPTY_TOKEN
        }
    }

    fun registerToken() = viewModelScope.launch {
        AppLogger.logWarning(TAG, "Registering with FCM")
        // still registered while the stored expiry lies in the future
        val expired = Date().time < prefs.registrationExpiry()
        // A token is fetched only when expired is false, so no Firebase call is made inside the
        // window.
        val token = fetchToken(!expired)
        if (expired) {
            AppLogger.logWarning(TAG, "Token already registered: $token")
            return@launch
        }
        // Catches both a failed fetch and the empty fallback from fetchToken.
        if (token.isEmpty()) {
            AppLogger.logWarning(TAG, "Unable to register FCM token with API - Empty Token")
            return@launch
        }
        AppLogger.logWarning(TAG, "Registering Token: $token")
        val registerTokenResponse = repo.registerToken(token, "11.14.0")
        handleRegistrationResponse(registerTokenResponse, token)
    }

    private fun handleRegistrationResponse(
        registerTokenResponse: ApiResponse<Void>?,
        token: String
    ) {
        // A null response counts as failure and leaves the stored expiry unchanged, so the next
        // call tries again.
        if (registerTokenResponse?.isSuccessful() == true) {
            AppLogger.logWarning(TAG, "FCM Token successfully registered with API")
            // Example: a successful registration at 1,000,000 ms stores 1,600,000, so calls before
            // that time return early.
            prefs.saveRegistrationExpiry(Date().time + DEFAULT_TTL)
        } else {
            AppLogger.logWarning(TAG, "Unable to register FCM token with API")
        }
    }

    companion object {
        private const val TAG = "FcmRegistrationWorker"
        /**
         * Ten minutes in milliseconds: 1000 * 60 * 10 = 600,000.
         */
        private const val DEFAULT_TTL = 1000 * 60 * 10L
        private const val EMPTY_TOKEN = ""
    }
}
