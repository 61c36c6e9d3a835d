/*
 * Gives Dagger a PushHandler built by PushModule.createConnectionsHandler, which receives a
 * String-keyed NavMenuOption map together with the notification, counts, profile and broadcast
 * dependencies. Each stored field is a provider, so dependencies are obtained only when get()
 * runs, and again on every later call. get() passes the resolved values to the static
 * provideListener, whose Dagger null check throws if the module hands back null.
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

public final class PushListenerFactory implements Factory<PushHandler> {

    private final PushModule module;
    /**
     * The map is taken from its provider as a whole on each get(); this factory neither reads nor
     * changes its entries.
     */
    private final Provider<Map<String, NavMenuOption>> screenTypesProvider;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushListenerFactory(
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

    /**
     * Usable on its own by code that already has the module and all five values, with the same
     * null check as get().
     */
    public static PushHandler provideListener(PushModule instance,
            Map<String, NavMenuOption> types,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createConnectionsHandler(types, notifyClient,
                counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        return provideListener(module, screenTypesProvider.get(), notifyClientProvider.get(),
                countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
