package app.location.factory;

import Mn.t_2;

import app.network.ServiceInterceptor;

import com.aa.swipe.location.LocationClient;
import com.aa.swipe.session.manager.SessionManager;

import fo.d_2;
import fo.e_2;

/**
 * Gets instance of {@link app.network.ServiceInterceptor}
 *
 */
public final class LocationManagerFactory implements e_2<ServiceInterceptor>
{
    private final e_2<LocationClient> locationClientProvider;
    private final e_2<SessionManager> sessionProvider;
    private final e_2<t_2> moshiProvider;

    public LocationManagerFactory(
            e_2<LocationClient> locationClientProvider,
            e_2<SessionManager> sessionProvider,
            e_2<t_2> moshiProvider)
    {
        this.locationClientProvider = locationClientProvider;
        this.sessionProvider = sessionProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Each call fetches the three dependencies again and creates a new repository. Nothing is kept
     * in this class between calls.
     */
    @Override
    public ServiceInterceptor get()
    {
        return provideLocationManager(
                locationClientProvider.get(),
                sessionProvider.get(),
                moshiProvider.get());
    }

    /**
     * This static form takes explicit values. Unlike the auth factory, no module is passed in,
     * because creation always goes through the shared LocationServiceFactory.INSTANCE.
     */
    public static ServiceInterceptor provideLocationManager(
            LocationClient locationClient,
            SessionManager sessionManager,
            t_2 moshi)
    {
        return d_2.c(LocationServiceFactory.INSTANCE.createLocationRepository(locationClient, sessionManager, moshi));
    }
}
