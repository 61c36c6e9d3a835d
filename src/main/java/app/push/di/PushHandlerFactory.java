/*
 * Supplies Dagger with the PushHandler that PushModule.createSwlyHandler builds from a
 * String-to-NavMenuOption map plus the notification, counts, profile and broadcast dependencies.
 * The constructor only records the module and five providers. get() resolves them in parameter
 * order and forwards the values to the static provideHandler. That method wraps the module call in
 * Dagger's null check, so a null handler fails here with a NullPointerException.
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

public final class PushHandlerFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<Map<String, NavMenuOption>> screenTypesProvider;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;
    private final Provider<BroadcastHandler> broadcastHandlerProvider;

    public PushHandlerFactory(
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
     * Can be called without a factory instance when the caller already holds every argument; the
     * result is never null, because a null is turned into an exception.
     */
    public static PushHandler provideHandler(PushModule instance,
            Map<String, NavMenuOption> types,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile, BroadcastHandler broadcaster) {
        return Preconditions.checkNotNullFromProvides(instance.createSwlyHandler(types, notifyClient,
                counts, profile, broadcaster));
    }

    @Override
    public PushHandler get() {
        // No value is cached between calls, so each get() asks every provider again and invokes
        // the module once more.
        return provideHandler(module, screenTypesProvider.get(), notifyClientProvider.get(),
                countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
    }
}
