package app.location.factory

import com.squareup.moshi.Moshi
import app.location.interceptor.GeoHeaderInterceptor
import app.network.ServiceInterceptor
import com.aa.swipe.session.manager.SessionManager

/**
 * Factory for creating the location-based ServiceInterceptor.
 */
object LocationServiceFactory {
    /**
     * Create a location-based ServiceInterceptor
     * 
     * @param locationClient The location client to use
     * @param session The session manager
     * @param moshi The Moshi instance
     * @return A new GeoHeaderInterceptor instance
     */
    fun createLocationRepository(
        locationClient: com.aa.swipe.location.LocationClient,
        session: SessionManager,
        moshi: Moshi
    ): ServiceInterceptor =
        GeoHeaderInterceptor(locationClient, session, moshi)
}
