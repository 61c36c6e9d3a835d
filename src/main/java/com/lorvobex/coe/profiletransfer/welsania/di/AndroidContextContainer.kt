package com.lorvobex.coe.profiletransfer.welsania.di

import android.content.Context

/**
 * Hands the profile-transfer classes the app's context when there is one.
 */
interface AndroidContextContainer {
    fun getAndroidContext(): Response

    sealed interface Response {
        data class ContextAvailable(val context: Context) : Response

        object NoContextAvailable : Response
    }
}
