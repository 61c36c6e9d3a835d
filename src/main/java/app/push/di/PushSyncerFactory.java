/*
 * Supplies Dagger with the PushHandler from PushModule.createExternalUrlHandler, built from a
 * NotifyClient, a CountsRepository, a ProfileService and a BroadcastHandler but no navigation map.
 * get() resolves the four providers in that order on each call and passes their values to the
 * static provideSyncer.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushSyncerFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushSyncerFactory(
            PushModule module,
            Provider<NotifyClient> notifyClientProvider, Provider<CountsRepository> countsProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Callable without a factory when all four values are already at hand; like get(), it throws a
     * NullPointerException if the module returns null.
     */
    public static PushHandler provideSyncer(PushModule instance,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createExternalUrlHandler(notifyClient, counts,
                profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // No handler is cached, so two calls to get() reach the module twice.
        return provideSyncer(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(),
                broadcastHandlerProvider.get());
    }
}
