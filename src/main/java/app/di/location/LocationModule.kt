/*
 * Wires the location checks as a chain. EmptyLocationCheck wraps the LocationClient.
 * LocationPermissionCheck takes that check plus the client. LocationServiceCheck takes the
 * permission check and the client and is exposed as LocationCheckConfig.
 */
package app.di.location

import com.aa.swipe.location.EmptyLocationCheck
import com.aa.swipe.location.LocationCheckConfig
import com.aa.swipe.location.LocationClient
import com.aa.swipe.location.LocationPermissionCheck
import com.aa.swipe.location.LocationServiceCheck

class LocationModule {

    fun provideEmptyLocationCheck(
        locationClient: LocationClient
    ): EmptyLocationCheck = EmptyLocationCheck(locationClient)




    /**
     * Returns a LocationServiceCheck typed as LocationCheckConfig, whatever the method name
     * suggests.
     */
    fun provideLocationRepository(
        locationClient: LocationClient,
        locationPermissionCheck: LocationPermissionCheck
    ): LocationCheckConfig = LocationServiceCheck(locationClient, locationPermissionCheck)

    fun provideLocationPermissionCheck(
        locationClient: LocationClient,
        emptyLocationCheck: EmptyLocationCheck
    ): LocationPermissionCheck = LocationPermissionCheck(locationClient, emptyLocationCheck)
}
