/*
 * Produces a LocationCheckConfig by calling provideLocationRepository on the injected
 * LocationModule. Its inputs are a LocationClient and a LocationPermissionCheck, which is the type
 * EmptyLocationCheckProvider returns. A null result throws NullPointerException.
 */
package app.di.location;

import com.aa.swipe.location.LocationCheckConfig;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.location.LocationPermissionCheck;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationPermissionProvider implements Provider {
    private final Provider<LocationClient> locationClientProvider;
    private final LocationModule module;
    private final Provider<LocationPermissionCheck> locationPermissionCheckProvider;

    public static LocationCheckConfig provideService(LocationModule locationModule, LocationClient locationClient, LocationPermissionCheck locationPermissionCheck) {
        return Preconditions.checkNotNull(locationModule.provideLocationRepository(locationClient, locationPermissionCheck));
    }

    public LocationPermissionProvider(LocationModule locationModule, Provider<LocationClient> provider, Provider<LocationPermissionCheck> provider2) {
        this.module = locationModule;
        this.locationClientProvider = provider;
        this.locationPermissionCheckProvider = provider2;
    }

    @Override
    public LocationCheckConfig get() {
        // Both dependencies are resolved again on every call, client first, so each returned
        // config is built from whatever those providers hand out at that moment.
        return provideService(this.module, this.locationClientProvider.get(), this.locationPermissionCheckProvider.get());
    }
}
