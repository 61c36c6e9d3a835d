/*
 * Supplies Dagger with the PushHandler built by PushModule.createMessageHandler. That method takes
 * a NotifyClient, an InteractionsService, a ScopeManager, a CountsRepository, a ProfileService, an
 * InteractionsRepository and a BroadcastHandler. The constructor stores only providers. get()
 * resolves all seven in that order and passes the values to the static provideRouter, which throws
 * a NullPointerException if the module returns null. Nothing is cached, so each get() repeats the
 * lookups and the module call.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.interactions.service.InteractionsService;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import scope.ScopeManager;

public final class PushRouterFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<NotifyClient> notifyClientProvider;
    /**
     * The InteractionsService from this provider and the InteractionsRepository from
     * interactionsRepoProvider both go to the module, as its second and sixth arguments.
     */
    private final Provider<InteractionsService> serviceProvider;
    /**
     * The ScopeManager is the module's third argument, placed before the counts repository.
     */
    private final Provider<ScopeManager> scopeManagerProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<InteractionsRepository> interactionsRepoProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushRouterFactory(
            PushModule module,
            Provider<NotifyClient> notifyClientProvider,
            Provider<InteractionsService> serviceProvider,
            Provider<ScopeManager> scopeManagerProvider,
            Provider<CountsRepository> countsProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<InteractionsRepository> interactionsRepoProvider,
            Provider<BroadcastHandler> broadcastHandlerProvider) {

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
     * Static form for callers that already hold the module and all seven values; it does nothing
     * beyond the module call and its null check.
     */
    public static PushHandler provideRouter(PushModule instance,
            NotifyClient notifyClient,
            InteractionsService service,
            ScopeManager scopes, CountsRepository counts,
            ProfileService profile, InteractionsRepository repo,
            BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createMessageHandler(notifyClient, service,
                scopes, counts, profile, repo, broadcaster));
    }

    @Override
    public PushHandler get() {
        // Providers run left to right; if one throws, the later ones are never asked and no
        // handler is built.
        return provideRouter(module, notifyClientProvider.get(), serviceProvider.get(),
                scopeManagerProvider.get(), countsProvider.get(), profileServiceProvider.get(),
                interactionsRepoProvider.get(), broadcastHandlerProvider.get());
    }
}
