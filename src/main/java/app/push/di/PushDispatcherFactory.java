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
 * Supplies the PushHandler built by PushModule.createSwiperHandler. It holds providers rather than
 * values, so no dependency is fetched until get() runs.
 */
public final class PushDispatcherFactory implements e_2<PushHandler> {

    private final PushModule module;
    private final e_2<Map<String, NavMenuOption>> screenTypesProvider;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<CountsRepository> countsProvider;
    private final e_2<ProfileService> profileServiceProvider;
    private final e_2<BroadcastHandler> broadcastHandlerProvider;

    public PushDispatcherFactory(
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
     * Static so the module method can be called with ready instances, without building this
     * factory or its providers. Each argument has its own type, so a swapped order fails to
     * compile.
     */
    public static PushHandler provideDispatcher(PushModule instance,
            Map<String, NavMenuOption> types,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        return d_2.c(instance.createSwiperHandler(types, notifyClient,
                counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Every call asks all five providers again and calls the module again. This class caches
        // nothing.
        return provideDispatcher(module, screenTypesProvider.get(), notifyClientProvider.get(),
                countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
