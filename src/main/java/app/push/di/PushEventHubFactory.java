package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import fo.d_2;
import fo.e_2;

/**
 * Supplies the PushHandler built by PushModule.createMutualMatchConnectionHandler. It takes the
 * InteractionsRepository but neither the InteractionsService nor a ScopeManager.
 */
public final class PushEventHubFactory implements e_2<PushHandler> {

    private final PushModule module;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<CountsRepository> countsProvider;
    private final e_2<ProfileService> profileServiceProvider;
    private final e_2<InteractionsRepository> interactionsRepoProvider;
    private final e_2<BroadcastHandler> broadcastHandlerProvider;

    public PushEventHubFactory(
            PushModule module,
            e_2<NotifyClient> notifyClientProvider, e_2<CountsRepository> countsProvider,
            e_2<ProfileService> profileServiceProvider,
            e_2<InteractionsRepository> interactionsRepoProvider,
            e_2<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.interactionsRepoProvider = interactionsRepoProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Static so the module method can be reached with ready instances. The repository comes
     * fourth, before the BroadcastHandler, and distinct types make a reordered call a compile
     * error.
     */
    public static PushHandler provideEventHub(PushModule instance,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, InteractionsRepository repo,
            BroadcastHandler broadcaster) {
        return d_2.c(instance.createMutualMatchConnectionHandler(
                notifyClient, counts, profile, repo, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Every call re-fetches all five dependencies and calls the module again. This class
        // caches nothing.
        return provideEventHub(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(),
                interactionsRepoProvider.get(), broadcastHandlerProvider.get());
    }
}
