package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.interactions.service.InteractionsService;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import fo.d_2;
import fo.e_2;

import scope.ScopeManager;

/**
 * Supplies the PushHandler built by PushModule.createMessageHandler. It has the widest input set
 * here: both the InteractionsService and the InteractionsRepository, plus a ScopeManager.
 */
public final class PushRouterFactory implements e_2<PushHandler> {

    private final PushModule module;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<InteractionsService> serviceProvider;
    private final e_2<ScopeManager> scopeManagerProvider;
    private final e_2<CountsRepository> countsProvider;
    private final e_2<ProfileService> profileServiceProvider;
    private final e_2<InteractionsRepository> interactionsRepoProvider;
    private final e_2<BroadcastHandler> broadcastHandlerProvider;

    public PushRouterFactory(
            PushModule module,
            e_2<NotifyClient> notifyClientProvider,
            e_2<InteractionsService> serviceProvider,
            e_2<ScopeManager> scopeManagerProvider,
            e_2<CountsRepository> countsProvider,
            e_2<ProfileService> profileServiceProvider,
            e_2<InteractionsRepository> interactionsRepoProvider,
            e_2<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.notifyClientProvider = notifyClientProvider;
        this.serviceProvider = serviceProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.interactionsRepoProvider = interactionsRepoProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Static so callers holding all seven dependencies can skip the providers. Argument order
     * follows createMessageHandler, with the service second and the repository sixth. Every type
     * differs, so a swap fails to compile.
     */
    public static PushHandler provideRouter(PushModule instance,
            NotifyClient notifyClient,
            InteractionsService service,
            ScopeManager scopes, CountsRepository counts,
            ProfileService profile, InteractionsRepository repo,
            BroadcastHandler broadcaster) {
        return d_2.c(instance.createMessageHandler(notifyClient, service,
                scopes, counts, profile, repo, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Each call pulls all seven providers again and builds through the module anew. Nothing is
        // cached, so any cost in the providers is paid on every get().
        return provideRouter(module, notifyClientProvider.get(), serviceProvider.get(),
                scopeManagerProvider.get(), countsProvider.get(), profileServiceProvider.get(),
                interactionsRepoProvider.get(), broadcastHandlerProvider.get());
    }
}
