/*
 * Dagger factory that builds an AuthSmsService. Each get() call resolves an AuthApi, a
 * NetworkConfig and a SessionManager from their providers and hands them, with the AuthSmsFactory
 * module, to the static provideLocationManager. That method leaves construction to the module and
 * rejects a null result.
 */
package app.auth.factory;

import app.network.auth2.AuthApi;
import app.network2.NetworkConfig;

import com.aa.swipe.auth.sms.domain.AuthSmsService;
import com.aa.swipe.session.manager.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Gets instance of {@link AuthSmsService}
 *
 */
public final class AuthSmsManagerFactory implements Factory<AuthSmsService>
{
    /**
     * The module does the actual construction and is called directly, not through a provider, so
     * the same module instance serves every get().
     */
    private final AuthSmsFactory module;
    private final Provider<AuthApi> authRepoProvider;
    private final Provider<NetworkConfig> networkConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public AuthSmsManagerFactory(
            AuthSmsFactory module,
            Provider<AuthApi> authRepoProvider,
            Provider<NetworkConfig> networkConfigProvider,
            Provider<SessionManager> sessionManagerProvider)
    {
        this.module = module;
        this.authRepoProvider = authRepoProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public AuthSmsService get()
    {
        // Java evaluates the three provider calls left to right, so the AuthApi is resolved first
        // and the SessionManager last.
        return provideLocationManager(
                module,
                authRepoProvider.get(),
                networkConfigProvider.get(),
                sessionManagerProvider.get());
    }

    public static AuthSmsService provideLocationManager(
            AuthSmsFactory module,
            AuthApi authApi,
            NetworkConfig networkConfig,
            SessionManager sessionManager)
    {
        // Dagger's checkNotNullFromProvides throws a NullPointerException when
        // createAuthSmsService returns null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(module.createAuthSmsService(authApi, networkConfig, sessionManager));
    }
}
