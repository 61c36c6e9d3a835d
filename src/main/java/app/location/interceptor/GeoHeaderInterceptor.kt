/*
 * Adds location to outgoing OkHttp requests that carry the X-Requires-Geo marker and strips the
 * marker headers it reads. When the session is logged out, both markers are removed and nothing is
 * added. When logged in and a private location exists, its JSON goes into X-Geography. If
 * X-Allows-Geo-Update is "true" and the current result has requiresApiUpdate, the same JSON is
 * also sent as X-Geography-Updated. Only after a successful response is the location handed to
 * LocationClient.updateLocation.
 */
package app.location.interceptor

import app.network.ServiceInterceptor
import com.aa.swipe.location.LocationClient
import com.aa.swipe.location.model.Location
import com.aa.swipe.session.manager.SessionManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts requests to add the location header to the request when the location is not null.
 */
class GeoHeaderInterceptor(
    private val locationClient: LocationClient,
    private val session: SessionManager,
    moshi: Moshi,
) : ServiceInterceptor {
    /**
     * The adapter is built only on first use.
     */
    private val locationAdapter: JsonAdapter<Location> by lazy {
        moshi.adapter(
            Location::class.java,
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        if (!session.isLoggedIn()) {
            val requestBuilder = original.newBuilder()
            requestBuilder.removeHeader("X-Requires-Geo")
            requestBuilder.removeHeader("X-Allows-Geo-Update")
            return chain.proceed(requestBuilder.build())
        }

        // Add location header if the request requires geo and location is not null
        if (original.header("X-Requires-Geo") != null) {
            val requestBuilder = original.newBuilder()
            // A single snapshot of the flow's current value is used for the header and for the
            // later updateLocation call.
            val publicLocation = locationClient.locationFlow.value
            requestBuilder.removeHeader("X-Requires-Geo")
            var shouldUpdateBackend = false
            // With no private location, no X-Geography is added and X-Allows-Geo-Update stays on
            // the request.
            publicLocation?.privateLocation?.let {
                val locationModel = Location(
                    lat = it.latitude,
                    lon = it.longitude,
                    accuracy = it.accuracy,
                )
                val locationString = locationAdapter.toJson(locationModel)
                requestBuilder.header("X-Geography", locationString)
                // toBoolean gives false for a missing header and true only for "true" in any
                // letter case.
                shouldUpdateBackend = original.header("X-Allows-Geo-Update").toBoolean()
                requestBuilder.removeHeader("X-Allows-Geo-Update")
                if (shouldUpdateBackend) {
                    // This reads the flow again instead of using the earlier snapshot.
                    val requiresUpdate = locationClient.locationFlow.value?.requiresApiUpdate == true
                    if (requiresUpdate) {
                        requestBuilder.header("X-Geography-Updated", locationString)
                    } else {
                        shouldUpdateBackend = false
                    }
                }
            }
            val response = chain.proceed(requestBuilder.build())
            // The backend location is recorded only if the server accepted the request that
            // carried X-Geography-Updated.
            if (response.isSuccessful && shouldUpdateBackend) {
                locationClient.updateLocation(publicLocation)
            }
            return response
        }

        // Requests without the X-Requires-Geo marker pass through unchanged.
        return chain.proceed(original)
    }
}
