package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.nav.option.NavMenuOption;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import fo.d_2;
import fo.e_2;

import java.util.Map;

/**
 * Supplies the PushHandler built by PushModule.createConnectionsHandler. Dependencies stay behind
 * providers until get() runs, so building this factory fetches none of them.
 */
public final class PushListenerFactory implements e_2<PushHandler> {

    private final PushModule module;
    private final e_2<Map<String, NavMenuOption>> screenTypesProvider;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<CountsRepository> countsProvider;
    private final e_2<ProfileService> profileServiceProvider;
    private final e_2<BroadcastHandler> broadcastHandlerProvider;

    public PushListenerFactory(
            PushModule module,
            e_2<Map<String, NavMenuOption>> screenTypesProvider,
            e_2<NotifyClient> notifyClientProvider, e_2<CountsRepository> countsProvider,
            e_2<ProfileService> profileServiceProvider,
            e_2<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.screenTypesProvider = screenTypesProvider;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Static so the module method can be reached with plain instances. The distinct parameter
     * types make a swapped argument a compile error, not a miswired handler.
     */
    public static PushHandler provideListener(PushModule instance,
            Map<String, NavMenuOption> types,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        return d_2.c(instance.createConnectionsHandler(types, notifyClient,
                counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Every call re-fetches all five dependencies and calls the module again. Nothing is
        // cached.
        return provideListener(module, screenTypesProvider.get(), notifyClientProvider.get(),
                countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
