/*
 * Requests POST_NOTIFICATIONS through the wrapped launcher. When built without one, as below
 * Tiramisu, launch does nothing.
 */
package com.aa.swipe.notify

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

class PermissionRequestLauncher(private val launcher: ActivityResultLauncher<String>? = null) :
    PermissionLauncher {
    override fun launch() {
        launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
