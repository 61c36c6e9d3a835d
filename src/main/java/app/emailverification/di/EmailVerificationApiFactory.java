/*
 * Gets an EmailVerificationService from the service registry through the shared
 * EmailVerificationServiceModule instance. It follows the same pattern as
 * DordaRiaNetworkServiceFactory: get() resolves the registry, and the static method calls the
 * module and throws a NullPointerException on a null result.
 */
package app.emailverification.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailVerificationApiFactory implements Factory<EmailVerificationService> {
    private final Provider<ServiceRegistry> networkClientProvider;

    public EmailVerificationApiFactory(Provider<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static EmailVerificationService provideEmailVerificationApi(ServiceRegistry serviceRegistry) {
        return Preconditions.checkNotNullFromProvides(EmailVerificationServiceModule.INSTANCE.provideService(serviceRegistry));
    }

    @Override
    public EmailVerificationService get() {
        return provideEmailVerificationApi(networkClientProvider.get());
    }
}
