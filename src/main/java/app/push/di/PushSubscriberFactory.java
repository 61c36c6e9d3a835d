/*
 * Builds a PushHandler for Dagger from a String-to-NavMenuOption map and the notification, counts,
 * profile and broadcast dependencies. get() resolves the five providers left to right and hands
 * the values to provideSubscriber. provideSubscriber forwards them to the module and wraps the
 * call in Dagger's null check. Each call to get() asks every provider again and calls the module
 * again, since no result is stored.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.nav.option.NavMenuOption;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Supplies the PushHandler built by PushModule.createDordaRiaHandler. It holds providers, not
 * values, so nothing is fetched until get() is called.
 */
public final class PushSubscriberFactory implements Factory<PushHandler> {

    private final PushModule module;
    /**
     * The navigation map goes to the module as its first argument, ahead of the four service
     * dependencies, exactly as obtained from its provider.
     */
    private final Provider<Map<String, NavMenuOption>> screenTypesProvider;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushSubscriberFactory(
            PushModule module,
            Provider<Map<String, NavMenuOption>> screenTypesProvider,
            Provider<NotifyClient> notifyClientProvider, Provider<CountsRepository> countsProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.screenTypesProvider = screenTypesProvider;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    public static PushHandler provideSubscriber(PushModule instance,
            Map<String, NavMenuOption> types,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        // A null handler from the module becomes a NullPointerException here, so get() never
        // returns null.
        return Preconditions.checkNotNullFromProvides(instance.createDordaRiaHandler(types, notifyClient,
                counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // If any provider throws, those after it are skipped and the module method is not reached.
        return provideSubscriber(module, screenTypesProvider.get(), notifyClientProvider.get(),
                countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
