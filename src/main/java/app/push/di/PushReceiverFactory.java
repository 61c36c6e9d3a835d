/*
 * Builds the PushHandler that PushModule.createCommunitiesHomeHandler returns, for Dagger to
 * inject. Its inputs are a map from String to NavMenuOption and the notification, counts, profile
 * and broadcast dependencies, each held as a provider until get() runs. get() resolves all five in
 * constructor order and hands them to the static provideReceiver, which rejects a null result with
 * a NullPointerException. No instance is kept, so each get() repeats the whole sequence.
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

public final class PushReceiverFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<Map<String, NavMenuOption>> screenTypesProvider;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushReceiverFactory(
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
     * Static form for callers that already hold the module and the five values; it does nothing
     * beyond the module call and the null check.
     */
    public static PushHandler provideReceiver(PushModule instance,
            Map<String, NavMenuOption> types,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createCommunitiesHomeHandler(types, notifyClient,
                counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // If a provider throws, the providers after it in the argument list are not called.
        return provideReceiver(module, screenTypesProvider.get(), notifyClientProvider.get(), countsProvider.get(),
                profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
