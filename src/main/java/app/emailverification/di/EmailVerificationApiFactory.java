package app.emailverification.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationService;

import fo.d_2;
import fo.e_2;

/**
 * Supplies EmailVerificationService, which the module obtains through the ServiceRegistry.
 */
public final class EmailVerificationApiFactory implements e_2<EmailVerificationService> {
    private final e_2<ServiceRegistry> networkClientProvider;

    public EmailVerificationApiFactory(e_2<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static EmailVerificationService provideEmailVerificationApi(ServiceRegistry serviceRegistry) {
        return d_2.c(EmailVerificationServiceModule.INSTANCE.provideService(serviceRegistry));
    }

    @Override
    public EmailVerificationService get() {
        // The registry provider is resolved on every call, and the module gets the service from
        // that registry.
        return provideEmailVerificationApi(networkClientProvider.get());
    }
}
