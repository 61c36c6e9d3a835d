/*
 * A location check step that hands control to the base check when location permission is held.
 * Otherwise it records an analytics prompt event, asks for fine and coarse location permissions
 * and reports back at once.
 */
package com.aa.swipe.location

import analytics.AnalyticsEvent
import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.elvodex.util.AnalyticsTracker

class LocationPermissionCheck(
    private val locationClient: LocationClient,
    locationCheck: LocationCheckConfig
) : LocationCheck(locationCheck) {
    override suspend fun check(activity: Activity, checked: suspend (Int) -> Unit) {
        when {
            locationClient.isLocationPermissionGranted(activity) -> super.check(activity, checked)
            else -> {
                AnalyticsTracker.trackEventWithOrigin("LocationCheck", AnalyticsEvent.LOCATION_PROMPT)
                // 422 is the request code that comes back with the permission result
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    422
                )

                // Runs right after the request is sent, not after the user answers, because
                // requestPermissions returns without waiting.
                checked(1)
            }
        }
    }
}
