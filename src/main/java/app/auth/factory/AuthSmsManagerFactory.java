package app.auth.factory;

import app.network.auth2.AuthApi;
import app.network2.NetworkConfig;

import com.aa.swipe.auth.sms.domain.AuthSmsService;
import com.aa.swipe.session.manager.SessionManager;

import fo.d_2;
import fo.e_2;

/**
 * Gets instance of {@link AuthSmsService}
 *
 */
public final class AuthSmsManagerFactory implements e_2<AuthSmsService>
{
    private final AuthSmsFactory module;
    private final e_2<AuthApi> authRepoProvider;
    private final e_2<NetworkConfig> networkConfigProvider;
    private final e_2<SessionManager> sessionManagerProvider;

    public AuthSmsManagerFactory(
            AuthSmsFactory module,
            e_2<AuthApi> authRepoProvider,
            e_2<NetworkConfig> networkConfigProvider,
            e_2<SessionManager> sessionManagerProvider)
    {
        this.module = module;
        this.authRepoProvider = authRepoProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Each call fetches all three dependencies again and asks module to build a new service.
     * Nothing is cached in this class.
     */
    @Override
    public AuthSmsService get()
    {
        return provideLocationManager(
                module,
                authRepoProvider.get(),
                networkConfigProvider.get(),
                sessionManagerProvider.get());
    }

    /**
     * This is static so the service can be built from explicit values without a factory instance.
     * A null module throws NullPointerException before anything is created.
     */
    public static AuthSmsService provideLocationManager(
            AuthSmsFactory module,
            AuthApi authApi,
            NetworkConfig networkConfig,
            SessionManager sessionManager)
    {
        return d_2.c(module.createAuthSmsService(authApi, networkConfig, sessionManager));
    }
}
