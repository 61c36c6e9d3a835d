/*
 * Registers the device's FCM token with the API: a reads the token from FcmManager and calls
 * registerToken only for a non-null token not yet marked registered. registerToken sends a
 * RegisterTokenRequest and passes the response to onRegistrationResult, which calls saveToken only
 * on success, so a failed attempt leaves the token unsaved.
 */
package com.aa.swipe.firebase.fcm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.common.core.api.ApiPayload
import app.common.core.api.ApiResponse
import app.common.core.api.ApiService
import app.common.core.api.request.RegisterTokenRequest
import app.common.core.push.fcm.FcmManager
import f.i.e.h_2
import l.c.z.e_2

class FcmRegistrationService : h_2() {

    // Registers the current FCM token with the API unless it is already registered
    override fun a(intent: Intent) {
        val token = FcmManager.getInstance().token

        u.a.a.a(TAG).e("Register token: $token ${FcmManager.getInstance().isTokenRegistered(token)}")
        if (token != null && !FcmManager.getInstance().isTokenRegistered(token)) {
            registerToken(token)
        }
    }

    @SuppressLint("CheckResult")
    fun registerToken(token: String) {
        u.a.a.a(TAG).e("Registering...")
        ApiService.getInstance()
            .register(RegisterTokenRequest(token, true))
            .c(e_2<ApiResponse<ApiPayload>> { response -> onRegistrationResult(response, token) })
    }

    fun onRegistrationResult(response: ApiResponse<ApiPayload>?, token: String) {
        // A null response is treated the same as an unsuccessful one: nothing is saved and only a
        // log line is written.
        if (response != null && response.isSuccessful) {
            FcmManager.getInstance().saveToken(token)
        } else {
            u.a.a.a(TAG).e("Unable to register FCM token with API")
        }
    }

    companion object {
        const val JOB_ID = 1111

        @JvmField
        val TAG: String = FcmRegistrationService::class.java.name

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            h_2.a(context, FcmRegistrationService::class.java, JOB_ID, work)
        }
    }
}
