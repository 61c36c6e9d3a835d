/*
 * Builds a LocationPermissionCheck, not an EmptyLocationCheck, through the LocationModule given at
 * construction. It combines a LocationClient with an EmptyLocationCheck, which is the type
 * LocationProvider produces. A null result throws NullPointerException.
 */
package app.di.location;

import com.aa.swipe.location.EmptyLocationCheck;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.location.LocationPermissionCheck;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmptyLocationCheckProvider implements Provider {
    private final Provider<EmptyLocationCheck> emptyLocationCheckProvider;
    private final Provider<LocationClient> locationClientProvider;
    private final LocationModule module;

    public static LocationPermissionCheck provideService(LocationModule locationModule, LocationClient locationClient, EmptyLocationCheck emptyLocationCheck) {
        return Preconditions.checkNotNull(locationModule.provideLocationPermissionCheck(locationClient, emptyLocationCheck));
    }

    public EmptyLocationCheckProvider(LocationModule locationModule, Provider<LocationClient> provider, Provider<EmptyLocationCheck> provider2) {
        this.module = locationModule;
        this.locationClientProvider = provider;
        this.emptyLocationCheckProvider = provider2;
    }

    @Override
    public LocationPermissionCheck get() {
        // Each call resolves the client first and then the empty check before the module method
        // runs, so a failure in either provider stops the build before the module is reached.
        return provideService(this.module, this.locationClientProvider.get(), this.emptyLocationCheckProvider.get());
    }
}
