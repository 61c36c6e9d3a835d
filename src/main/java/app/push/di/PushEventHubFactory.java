/*
 * Builds a PushHandler for Dagger through PushModule.createMutualMatchConnectionHandler, which
 * takes an InteractionsRepository as well as the notification, counts, profile and broadcast
 * dependencies. The factory keeps only providers, so each get() resolves all five again and calls
 * the module again. provideEventHub then throws a NullPointerException if the module returns null.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushEventHubFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    /**
     * Passed to the module fourth, between the profile service and the broadcaster, in the same
     * order as the constructor's parameters.
     */
    private final Provider<InteractionsRepository> interactionsRepoProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushEventHubFactory(
            PushModule module,
            Provider<NotifyClient> notifyClientProvider, Provider<CountsRepository> countsProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<InteractionsRepository> interactionsRepoProvider,
            Provider<BroadcastHandler> broadcastHandlerProvider) {

        this.module = module;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.interactionsRepoProvider = interactionsRepoProvider;
        this.broadcastHandlerProvider = broadcastHandlerProvider;
    }

    /**
     * Static entry point for callers that already have the five values; they get the same null
     * check as get().
     */
    public static PushHandler provideEventHub(PushModule instance,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, InteractionsRepository repo,
            BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createMutualMatchConnectionHandler(
                notifyClient, counts, profile, repo, broadcaster));
    }

    @Override
    public PushHandler get() {
        return provideEventHub(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(),
                interactionsRepoProvider.get(), broadcastHandlerProvider.get());
    }
}
