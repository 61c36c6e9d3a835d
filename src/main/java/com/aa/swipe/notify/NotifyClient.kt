/*
 * Contract for posting and cancelling notifications and handling the notification permission. The
 * two notify overloads differ only in whether a nullable tag is passed.
 */
package com.aa.swipe.notify

import android.app.Notification
import android.content.Context
import androidx.fragment.app.FragmentActivity

interface NotifyClient {
    fun notify(notifyId: Int, notification: Notification)
    fun cancelAll()
    fun cancelChannels(vararg channelId: String)
    fun cancel(tag: String?, notifyId: Int)
    fun logPermissionState()
    fun requestPermission(activity: FragmentActivity): PermissionLauncher
    fun hasPermission(context: Context): Boolean
    fun notify(tag: String?, notifyId: Int, notification: Notification)
}
