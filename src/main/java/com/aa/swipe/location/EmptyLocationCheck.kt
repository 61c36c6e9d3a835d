package com.aa.swipe.location

import android.app.Activity

/**
 * The end of the location check chain: services and permission are on, so a location fix is
 * asked for when none is known yet, and the check passes.
 */
class EmptyLocationCheck(private val locationClient: LocationClient) : LocationCheckConfig {
    override suspend fun checkLocation(activity: Activity, onResult: suspend (Int) -> Unit) {
        if (locationClient.locationFlow.value == null) {
            locationClient.fetchLocationUpdateIfNeeded(activity)
        }
        onResult(Activity.RESULT_OK)
    }
}
