/*
 * Keeps one current-location state for the app, seeded from coordinates saved in user settings and
 * then replaced by fused-provider fixes or by results handed to updateLocation. On construction it
 * reads the saved latitude, longitude and accuracy on the io scope and publishes them as a CACHE
 * result, and updateLocation writes new coordinates back under the same keys. startLocationUpdates
 * collects locationUpdates, which first publishes the provider's last known location and then
 * registers a callback that it unregisters when the flow closes. checkLocationSettings suspends on
 * a settings check, and the companion's weak-reference map lets completeSettingsRequest resume the
 * continuation held in cancellableContinuation.
 */
package com.aa.swipe.location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import app.location.result.LocationSource
import app.location.result.SwipeLocationResult
import app.logging2.AppLogger
import scope.ScopeManager
import analytics.AnalyticsEvent
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import settings.SettingKey
import settings.SettingValue
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.removeMatching
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class SwipeLocationClient(
    private val locationProvider: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val userSettingsManager: UserSettingsManager,
    private val scopeManager: ScopeManager,
    private val appConfiguration: PreferenceFlows,
) : LocationClient {

    /**
     * Reference point for publishFix's distance test; it is set only by init and updateLocation,
     * so GPS fixes are compared with the last cached or supplied location rather than with the
     * previous fix.
     */
    private var cachedLocation: SwipeLocationResult? = null

    /**
     * Starts with source NONE and no Location, which is the state in which
     * fetchLocationUpdateIfNeeded will start updates.
     */
    private val mCurrentLocation = MutableStateFlow(SwipeLocationResult(LocationSource.NONE, false, null))
    private val currentLocation: StateFlow<SwipeLocationResult> = mCurrentLocation.asStateFlow()

    init {
        // Runs asynchronously, so the flow still holds the NONE result until these reads finish.
        scopeManager.io.launch {
            val lat = userSettingsManager.getSetting(SettingKey.LastKnownLat)?.let { settingValue(it) } as? Double
            val long = userSettingsManager.getSetting(SettingKey.LastKnownLong)?.let { settingValue(it) } as? Double
            val accuracy =
                userSettingsManager.getSetting(SettingKey.LastKnownLatLongAccuracy)?.let { settingValue(it) } as? Float
            if (lat != null && long != null) {
                val location = Location("CACHE").apply {
                    latitude = lat
                    longitude = long
                    // 1100f is used only when no accuracy was stored or it did not parse as a
                    // Float.
                    this.accuracy = accuracy ?: 1100f // Default value if not found in settings
                }
                val swipeLocationResult = SwipeLocationResult(
                    LocationSource.CACHE,
                    false,
                    location,
                )
                cachedLocation = swipeLocationResult
                mCurrentLocation.value = swipeLocationResult
            }
        }
    }

    /**
     * Converts the stored string value of a setting to its typed value.
     */
    private fun settingValue(setting: SettingValue): Any? = when (setting.type) {
        // Type code 3 and any unknown code return the raw string; a string that fails to parse
        // gives null rather than throwing.
        0 -> setting.value.toBoolean()
        1 -> setting.value.toLongOrNull()
        2 -> setting.value.toIntOrNull()
        4 -> setting.value.toDoubleOrNull()
        5 -> setting.value.toFloatOrNull()
        else -> setting.value
    }

    /**
     * Either fine or coarse permission is enough, and a null context counts as not granted.
     */
    override fun isLocationPermissionGranted(context: Context?): Boolean = context?.let {
        ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    } ?: false

    override fun fetchLocationUpdateIfNeeded(context: Context?, locationRequest: LocationRequest) {
        // Updates start only while no Location is held, so once init has restored a saved location
        // this does nothing.
        if (currentLocation.value.privateLocation == null && isLocationPermissionGranted(context) && isLocationServiceEnabled(context)) {
            startLocationUpdates(locationRequest)
        }
    }

    override fun isLocationServiceEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    override fun updateLocation(location: SwipeLocationResult?) {
        if (location != null) {
            // The flow receives a copy with requiresApiUpdate cleared, while cachedLocation keeps
            // the object exactly as passed in.
            mCurrentLocation.value = location.copy(requiresApiUpdate = false)
            cachedLocation = location
            // Coordinates are saved only when the result carries a Location, under the same keys
            // init reads back, plus RecentlyUpdatedLatLong set to true.
            location.privateLocation?.let { gps ->
                scopeManager.io.launch {
                    userSettingsManager.setSetting(SettingKey.LastKnownLat, gps.latitude)
                    userSettingsManager.setSetting(SettingKey.LastKnownLong, gps.longitude)
                    userSettingsManager.setSetting(SettingKey.LastKnownLatLongAccuracy, gps.accuracy)
                    userSettingsManager.setSetting(SettingKey.RecentlyUpdatedLatLong, true)
                }
            }
        }
    }

    override fun onPermissionResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ): Boolean {
        // Only code 422 is handled here; returning false for any other code lets the caller route
        // that result elsewhere.
        when (requestCode) {
            // location permission request
            422 -> {
                // A single granted entry is enough, for example coarse granted while fine is
                // denied.
                for (res in grantResults) {
                    if (res == PackageManager.PERMISSION_GRANTED) {
                        AnalyticsTracker.trackEventWithOrigin("LocationCheck", AnalyticsEvent.LOCATION_GRANTED)
                        fetchLocationUpdateIfNeeded(activity)
                        return true
                    }
                }

                // After a denial, a false rationale flag for the first permission (as after
                // choosing not to be asked again) leads to the app settings dialog instead.
                if (permissions.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0].orEmpty())) {
                    AppSettingsNavigator().showSettingsDialog(activity)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Typed as nullable, but the backing flow is created with a non-null initial value.
     */
    override val locationFlow: StateFlow<SwipeLocationResult?> get() = currentLocation

    override suspend fun checkLocationSettings(context: Context, locationRequest: LocationRequest): Boolean =
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build().let { request ->
            resolveLocationSettings(context, request)
        }

    /**
     * A rationale is asked for whenever neither location permission is held, regardless of earlier
     * denials.
     */
    override fun shouldShowLocationRationale(context: Context?): Boolean = !isLocationPermissionGranted(context)

    /**
     * first() returns the provider's last known location when one is sent at the start of
     * locationUpdates, otherwise the first callback fix.
     */
    override suspend fun getLocationUpdate(locationRequest: LocationRequest): Location = locationUpdates(locationRequest = locationRequest, maxUpdates = 1).first()

    /**
     * Suspends until something resumes the continuation given to SettingsCompleteListener;
     * completeSettingsRequest is one path that resumes it with true for RESULT_OK.
     */
    suspend fun resolveLocationSettings(
        context: Context,
        locationSettingsRequest: LocationSettingsRequest,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        settingsClient.checkLocationSettings(locationSettingsRequest).addOnCompleteListener(
            SettingsCompleteListener(continuation, this@SwipeLocationClient, context),
        )
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(locationRequest: LocationRequest) {
        // With maxUpdates 1, the collector receives the last known location and then one callback
        // fix before the flow closes, passing each to publishFix.
        scopeManager.main.launch {
            locationUpdates(locationRequest = locationRequest, maxUpdates = 1).collect { publishFix(it) }
        }
    }

    /** Publishes a GPS fix, marked as a change when it lies past the update distance from the cached one. */
    private suspend fun publishFix(location: Location) {
        // With nothing cached, every fix counts as a change.
        var isLocationDelta = cachedLocation == null
        cachedLocation?.privateLocation?.let {
            // Location.distanceTo returns metres, and the threshold is truncated to an
            // Int, so a threshold of 500.9 acts as 500: a fix 620 m from the cached one
            // counts as a change, one 480 m away does not.
            isLocationDelta = it.distanceTo(location) > appConfiguration.geographyUpdateDistanceThresholdMeters.value.toInt()
        }
        mCurrentLocation.emit(SwipeLocationResult(source = LocationSource.GPS, isLocationDelta, location))
    }

    /**
     * Return a flow of location objects.
     *
     * @param locationRequest The location request to use for the location updates.
     * @param maxUpdates The number of location updates to fetch before completing.
     *
     * @return A flow of location objects.
     */
    fun locationUpdates(locationRequest: LocationRequest, maxUpdates: Int): Flow<Location> = channelFlow {
        // Counts only fixes delivered through the callback; the last known location sent below
        // does not count toward maxUpdates.
        var updateCount = 0
        val locationCallback =
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    try {
                        locationResult.lastLocation?.let { location ->
                            val updateSuccess = trySend(location)
                            if (updateSuccess.isSuccess) {
                                updateCount++
                            }
                            // Closes after maxUpdates accepted fixes, or as soon as a send reports
                            // the channel closed because the collector is gone.
                            if (updateCount >= maxUpdates || updateSuccess.isClosed) {
                                // completes channelFlow and will trigger awaitClose block
                                close()
                            }
                        }
                    } catch (e: Exception) {
                        e.message.orEmpty().let { message ->
                            AppLogger.logError("SwipeApplication", e, message)
                        }
                        // unregister listener and stop updates will execute here
                        close()
                    }
                }
            }

        try {
            // Any failure reading the last location is logged and the flow still goes on to
            // request live updates.
            locationProvider.lastLocation.await().let { lastLocation ->
                publishFix(lastLocation)
                trySend(lastLocation)
            }
        } catch (e: Exception) {
            e.message.orEmpty().let { message ->
                AppLogger.logError("SwipeApplication", e, message)
            }
        }

        try {
            // Callbacks run on the main looper, so onLocationResult executes on the main thread.
            locationProvider
                .requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper(),
                ).await()
        } catch (e: CancellationException) {
            // Cancellation during registration unregisters the callback before rethrowing, since
            // awaitClose below is never reached in that case.
            locationProvider.removeLocationUpdates(locationCallback)
            throw e
        }

        // Keeps the flow open until close() is called from the callback or the collector cancels,
        // then unregisters the callback.
        awaitClose {
            locationProvider.removeLocationUpdates(locationCallback)
        }
    }

    companion object {
        private const val TAG = "SwipeLocationClient"

        /** Request code of the system dialog that turns location on (SettingsCompleteListener). */
        const val REQUEST_CHECK_SETTINGS = 423
        /**
         * Maps request ids to weak references, so an entry does not keep its client reachable;
         * entries whose client was collected are dropped by removeClearedEntries.
         */
        private val locationSettingsMap = mutableMapOf<String, WeakReference<SwipeLocationClient>>()

        private fun isEntryCleared(
            entry: MutableMap.MutableEntry<String, WeakReference<SwipeLocationClient>>?,
        ) = entry?.value?.get() == null

        @JvmStatic
        fun removeClearedEntries() {
            // Passes isEntryCleared as the predicate, so entries whose weak reference now returns
            // null are the ones targeted.
            locationSettingsMap.entries.removeMatching { isEntryCleared(it) }
        }

        fun getLocationSettings() = locationSettingsMap

        @JvmStatic
        fun completeSettingsRequest(id: String?, resultCode: Int) {
            // A null or empty id skips the lookup and only cleans up cleared entries.
            if (id?.isNotEmpty() == true) {
                locationSettingsMap[id]?.get()?.let { locationClient ->
                    locationClient.cancellableContinuation?.get()?.let { cancellableContinuation ->
                        if (cancellableContinuation.isActive) {
                            // The isActive check avoids resuming a continuation that was already
                            // resumed or cancelled, which would throw.
                            cancellableContinuation.resume(resultCode == Activity.RESULT_OK)
                        }
                    }
                }
                // The id's entry is removed whether or not a live client or continuation was found
                // for it.
                locationSettingsMap.remove(id)
            }
            removeClearedEntries()
        }
    }

    /**
     * Held weakly so a pending settings check does not keep its continuation reachable;
     * completeSettingsRequest reads it through the companion map.
     */
    internal var cancellableContinuation: WeakReference<CancellableContinuation<Boolean>>? = null
}
