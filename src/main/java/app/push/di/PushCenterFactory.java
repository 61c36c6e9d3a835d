package app.push.di;

import android.content.res.Resources;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import fo.d_2;
import fo.e_2;

/**
 * Supplies the PushHandler built by PushModule.createSafetyTipsLocalHandler. Resources take the
 * place the screen-type map holds in other handler factories, and come first.
 */
public final class PushCenterFactory implements e_2<PushHandler> {

    private final PushModule module;
    private final e_2<Resources> resourcesProvider;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<CountsRepository> countsProvider;
    private final e_2<ProfileService> profileServiceProvider;
    private final e_2<BroadcastHandler> broadcastHandlerProvider;

    public PushCenterFactory(
            PushModule module, e_2<Resources> resourcesProvider,
            e_2<NotifyClient> notifyClientProvider, e_2<CountsRepository> countsProvider,
            e_2<ProfileService> profileServiceProvider,
            e_2<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Static so the module method can be called with ready instances. Resources lead the argument
     * list, and since every parameter type differs, a swap fails to compile.
     */
    public static PushHandler provideNotificationCenter(PushModule instance,
            Resources resources, NotifyClient notifyClient,
            CountsRepository counts, ProfileService profile,
            BroadcastHandler broadcaster) {
        return d_2.c(instance.createSafetyTipsLocalHandler(resources,
                notifyClient, counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Each call re-fetches all five dependencies, Resources included, and calls the module
        // again. Nothing is cached.
        return provideNotificationCenter(module, resourcesProvider.get(), notifyClientProvider.get(), countsProvider.get(),
                profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
