package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.PushHandler;
import fo.d_2;
import fo.e_2;

/**
 * Supplies the PushHandler built by PushModule.createEliteLikeHandler. Unlike most handlers here,
 * it takes neither the screen-type map nor a BroadcastHandler.
 */
public final class PushNotifierFactory implements e_2<PushHandler> {

    private final PushModule module;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<CountsRepository> countsProvider;
    private final e_2<ProfileService> profileServiceProvider;

    public PushNotifierFactory(
            PushModule module,
            e_2<NotifyClient> notifyClientProvider, e_2<CountsRepository> countsProvider,
            e_2<ProfileService> profileServiceProvider) {

        this.module = module;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
    }

    /**
     * Only three dependencies reach the module. Adding one means changing this signature, the
     * fields and the constructor together.
     */
    public static PushHandler provideNotifier(PushModule instance,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile) {
        return d_2.c(instance.createEliteLikeHandler(notifyClient, counts,
                profile));
    }

    @Override
    public PushHandler get() {
        // Each call re-fetches all three dependencies and rebuilds. Nothing is cached.
        return provideNotifier(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get());
    }
}
