/*
 * Reports whether the app can show push notifications by combining the system-level notification
 * switch from NotificationManagerCompat with the runtime notification permission. When the context
 * container yields no Android context, it reports false instead of failing.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.lorvobex.coe.profiletransfer.welsania.di.AndroidContextContainer
import com.lorvobex.coe.profiletransfer.welsania.di.AndroidContextContainer.Response
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.PushNotificationsRepository

internal class PushNotificationsRepositoryImplementation(
    private val androidContextContainer: AndroidContextContainer
) : PushNotificationsRepository {

    // The runtime notification permission only exists from API 33 on.
    private fun hasPostNotificationsPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both checks must pass: on API 33 or later with notifications switched on but the permission
     * denied, the result is false, while below API 33 only the switch decides.
     */
    override fun areEnabled(): Boolean {
        return when (val androidContext = androidContextContainer.getAndroidContext()) {
            is Response.ContextAvailable -> {
                val context = androidContext.context
                NotificationManagerCompat.from(context).areNotificationsEnabled() && hasPostNotificationsPermission(context)
            }
            Response.NoContextAvailable -> false
        }
    }
}
