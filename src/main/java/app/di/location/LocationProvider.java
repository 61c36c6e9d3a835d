/*
 * Produces an EmptyLocationCheck from a LocationClient through the LocationModule given at
 * construction. Its output is one of the inputs EmptyLocationCheckProvider needs. A null result
 * throws NullPointerException.
 */
package app.di.location;

import com.aa.swipe.location.EmptyLocationCheck;
import com.aa.swipe.location.LocationClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationProvider implements Provider {
    private final Provider<LocationClient> locationClientProvider;
    private final LocationModule module;

    public static EmptyLocationCheck provideService(LocationModule locationModule, LocationClient locationClient) {
        return Preconditions.checkNotNull(locationModule.provideEmptyLocationCheck(locationClient));
    }

    public LocationProvider(LocationModule locationModule, Provider<LocationClient> provider) {
        this.module = locationModule;
        this.locationClientProvider = provider;
    }

    @Override
    public EmptyLocationCheck get() {
        return provideService(this.module, this.locationClientProvider.get());
    }
}
