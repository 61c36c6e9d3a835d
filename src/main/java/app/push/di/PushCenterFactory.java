/*
 * Builds a PushHandler for Dagger by passing five dependencies to
 * PushModule.createSafetyTipsLocalHandler. The constructor stores only providers. get() resolves
 * each one in argument order and hands the values to the static provideNotificationCenter, which
 * rejects a null result. Nothing is cached, so each get() asks every provider again and calls the
 * module method again.
 */
package app.push.di;

import android.content.res.Resources;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushCenterFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<Resources> resourcesProvider;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushCenterFactory(
            PushModule module, Provider<Resources> resourcesProvider,
            Provider<NotifyClient> notifyClientProvider, Provider<CountsRepository> countsProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Static, so callers that already hold the module and the five values can build the handler
     * without a factory or providers.
     */
    public static PushHandler provideNotificationCenter(PushModule instance,
            Resources resources, NotifyClient notifyClient,
            CountsRepository counts, ProfileService profile,
            BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createSafetyTipsLocalHandler(resources,
                notifyClient, counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Java evaluates arguments left to right, so if resourcesProvider throws, the later
        // providers are never called and the module is not reached.
        return provideNotificationCenter(module, resourcesProvider.get(), notifyClientProvider.get(), countsProvider.get(),
                profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
