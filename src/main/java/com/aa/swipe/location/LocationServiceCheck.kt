/*
 * A location check step for the device location service: if the service is on, the base check
 * runs. If it is off, a settings check is awaited and its answer decides whether to continue.
 */
package com.aa.swipe.location

import analytics.AnalyticsEvent
import android.app.Activity
import com.elvodex.util.AnalyticsTracker

class LocationServiceCheck(
    private val locationClient: LocationClient,
    locationCheck: LocationCheckConfig,
) : LocationCheck(locationCheck) {
    override suspend fun check(activity: Activity, checked: suspend (Int) -> Unit) {
        when {
            locationClient.isLocationServiceEnabled(activity) -> super.check(activity, checked)
            else -> {
                AnalyticsTracker.trackEventWithOrigin("LocationCheck", AnalyticsEvent.LOCATION_SERVICE_PROMPT)
                // True leads to a granted event, a location fetch and the base check, while false
                // gives the callback Activity.RESULT_CANCELED and stops here.
                when (locationClient.checkLocationSettings(activity, LocationClient.LOCATION_REQUEST)) {
                    true -> {
                        AnalyticsTracker.trackEventWithOrigin("LocationCheck", AnalyticsEvent.LOCATION_SERVICE_GRANTED)
                        locationClient.fetchLocationUpdateIfNeeded(activity)
                        super.check(activity, checked)
                    }
                    else -> checked(Activity.RESULT_CANCELED)
                }
            }
        }
    }
}
