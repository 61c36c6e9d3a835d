/*
 * Declares the location operations that callers depend on: permission, service and settings
 * checks, handling of permission results, and one-off or flow-based delivery of locations. Every
 * method that takes a request defaults to the shared LOCATION_REQUEST built in the companion.
 */
package com.aa.swipe.location

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import app.location.result.SwipeLocationResult
import kotlinx.coroutines.flow.StateFlow

interface LocationClient {
    /**
     * Nullable, so collectors must handle a state with no result.
     */
    val locationFlow: StateFlow<SwipeLocationResult?>

    fun isLocationServiceEnabled(context: Context?): Boolean

    suspend fun checkLocationSettings(
        context: Context,
        locationRequest: LocationRequest = LOCATION_REQUEST,
    ): Boolean

    fun isLocationPermissionGranted(context: Context?): Boolean
    fun shouldShowLocationRationale(context: Context?): Boolean

    fun fetchLocationUpdateIfNeeded(
        context: Context?,
        locationRequest: LocationRequest = LOCATION_REQUEST,
    )

    fun onPermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ): Boolean

    fun updateLocation(location: SwipeLocationResult?)

    suspend fun getLocationUpdate(
        locationRequest: LocationRequest = LOCATION_REQUEST,
    ): Location?

    companion object {
        private const val PRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        private const val NUM_UPDATES = 1
        private const val MILLI_SECONDS = 5000L

        // Shared request with balanced power accuracy, one update and a 5000 ms interval; built
        // once when the companion is initialised and reused by every default argument.
        val LOCATION_REQUEST: LocationRequest = LocationRequest.create()
            .setPriority(PRIORITY)
            .setNumUpdates(NUM_UPDATES)
            .setInterval(MILLI_SECONDS)
    }
}
