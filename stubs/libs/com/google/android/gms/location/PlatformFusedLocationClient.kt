// Stand-in for the fused location service of the Google Play services app (com.google.android.gms, an outside
// service that is not installed on this host): the app's FusedLocationProviderClient answered from the platform's
// LocationManager (its last known fixes and its location updates). Used only where Play services is absent.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationListener as PlatformListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

@SuppressLint("MissingPermission")
class PlatformFusedLocationClient(context: Context) : FusedLocationProviderClient {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<Any, PlatformListener>()

    /** The newest of the platform providers' last known fixes, or null without one. */
    private fun lastKnown(): Location? =
        manager.allProviders.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }

    /**
     * Unlike the fused provider, updates come from a single platform provider: the best enabled
     * one for empty Criteria, or GPS when none is enabled.
     */
    private fun provider(): String = manager.getBestProvider(android.location.Criteria(), true) ?: LocationManager.GPS_PROVIDER

    private fun start(key: Any, request: LocationRequest, looper: Looper?, deliver: (Location) -> Unit): Task<Void?> {
        val listener = PlatformListener { deliver(it) }
        synchronized(listeners) { listeners.put(key, listener)?.let { manager.removeUpdates(it) } }
        // Only the request's interval is honoured, with no minimum distance; its priority and
        // other settings are ignored, unlike the Play services client.
        manager.requestLocationUpdates(provider(), request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    private fun stop(key: Any): Task<Void?> {
        synchronized(listeners) { listeners.remove(key) }?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    private fun <T> unsupported(what: String): Task<T> = Tasks.forException(UnsupportedOperationException("$what needs Google Play services"))

    /**
     * Throws instead of returning a key, as there is no Play services API here.
     */
    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException("No Google Play services API key here")
    override fun getLastLocation(): Task<Location?> = Tasks.forResult(lastKnown())
    override fun getLastLocation(request: LastLocationRequest): Task<Location?> = Tasks.forResult(lastKnown())
    /**
     * Gives the last known fix rather than obtaining a fresh one, and ignores the priority and the
     * cancellation token.
     */
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location?> = Tasks.forResult(lastKnown())
    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location?> = Tasks.forResult(lastKnown())
    override fun getLocationAvailability(): Task<LocationAvailability> = unsupported("Location availability")
    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: LocationListener): Task<Void?> =
        start(listener, request, null) { location -> executor.execute { listener.onLocationChanged(location) } }
    override fun requestLocationUpdates(request: LocationRequest, listener: LocationListener, looper: Looper?): Task<Void?> =
        start(listener, request, looper) { listener.onLocationChanged(it) }
    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> =
        start(callback, request, looper) { callback.onLocationResult(LocationResult.create(listOf(it))) }
    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void?> =
        start(callback, request, null) { location -> executor.execute { callback.onLocationResult(LocationResult.create(listOf(location))) } }
    override fun requestLocationUpdates(request: LocationRequest, intent: PendingIntent): Task<Void?> = unsupported("Updates to a PendingIntent")
    override fun removeLocationUpdates(listener: LocationListener): Task<Void?> = stop(listener)
    override fun removeLocationUpdates(callback: LocationCallback): Task<Void?> = stop(callback)
    /**
     * Does nothing and succeeds, as updates to a PendingIntent are never registered here.
     */
    override fun removeLocationUpdates(intent: PendingIntent): Task<Void?> = Tasks.forResult(null)
    override fun flushLocations(): Task<Void?> = Tasks.forResult(null)
    override fun setMockMode(mockMode: Boolean): Task<Void?> = unsupported("Mock mode")
    override fun setMockLocation(location: Location): Task<Void?> = unsupported("Mock locations")
    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener): Task<Void?> =
        unsupported("Device orientation")
    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?): Task<Void?> =
        unsupported("Device orientation")
    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void?> = Tasks.forResult(null)
}
