/*
 * Sends the user to this app's system details settings screen, either directly or through a
 * location settings dialog whose action opens that same screen.
 */
package com.aa.swipe.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.location.dialog.LocationSettingsDialogFactory

internal class AppSettingsNavigator {

    fun openAppDetailsSettings(activity: Activity) {
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null),
            ),
        )
    }

    @SuppressLint("InflateParams")
    fun showSettingsDialog(activity: Activity) {
        // Passes the settings navigation to the dialog as a callback.
        LocationSettingsDialogFactory.createDialog(activity, {
            openAppDetailsSettings(activity)
        })
    }
}
