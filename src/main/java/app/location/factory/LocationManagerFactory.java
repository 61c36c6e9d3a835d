/*
 * Dagger factory that produces a ServiceInterceptor. Each get() resolves a LocationClient, a
 * SessionManager and a Moshi from its providers and passes them to the static
 * provideLocationManager. That method builds the result through the
 * LocationServiceFactory.INSTANCE singleton and rejects null.
 */
package app.location.factory;

import com.squareup.moshi.Moshi;

import app.network.ServiceInterceptor;

import com.aa.swipe.location.LocationClient;
import com.aa.swipe.session.manager.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Gets instance of {@link app.network.ServiceInterceptor}
 *
 */
public final class LocationManagerFactory implements Factory<ServiceInterceptor>
{
    private final Provider<LocationClient> locationClientProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<Moshi> moshiProvider;

    public LocationManagerFactory(
            Provider<LocationClient> locationClientProvider,
            Provider<SessionManager> sessionProvider,
            Provider<Moshi> moshiProvider)
    {
        this.locationClientProvider = locationClientProvider;
        this.sessionProvider = sessionProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public ServiceInterceptor get()
    {
        return provideLocationManager(
                locationClientProvider.get(),
                sessionProvider.get(),
                moshiProvider.get());
    }

    public static ServiceInterceptor provideLocationManager(
            LocationClient locationClient,
            SessionManager sessionManager,
            Moshi moshi)
    {
        // No module instance is held here; construction goes through the shared INSTANCE, and
        // checkNotNullFromProvides throws a NullPointerException if createLocationRepository
        // returns null.
        return Preconditions.checkNotNullFromProvides(LocationServiceFactory.INSTANCE.createLocationRepository(locationClient, sessionManager, moshi));
    }
}
