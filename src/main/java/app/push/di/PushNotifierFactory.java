/*
 * Supplies Dagger with the PushHandler from PushModule.createEliteLikeHandler, which needs only a
 * NotifyClient, a CountsRepository and a ProfileService, with no BroadcastHandler or navigation
 * map. get() resolves those three providers on every call and passes them to the static
 * provideNotifier.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotifierFactory implements Factory<PushHandler> {

    private final PushModule module;
    private final Provider<NotifyClient> notifyClientProvider;
    private final Provider<CountsRepository> countsProvider;
    private final Provider<ProfileService> profileServiceProvider;

    public PushNotifierFactory(
            PushModule module,
            Provider<NotifyClient> notifyClientProvider, Provider<CountsRepository> countsProvider,
            Provider<ProfileService> profileServiceProvider) {

        this.module = module;
        this.notifyClientProvider = notifyClientProvider;
        this.countsProvider = countsProvider;
        this.profileServiceProvider = profileServiceProvider;
    }

    public static PushHandler provideNotifier(PushModule instance,
            NotifyClient notifyClient, CountsRepository counts,
            ProfileService profile) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
        // null, so callers of get() and provideNotifier never receive null.
        return Preconditions.checkNotNullFromProvides(instance.createEliteLikeHandler(notifyClient, counts,
                profile));
    }

    @Override
    public PushHandler get() {
        // Providers are read left to right, so the profile service is requested only after the
        // first two succeed.
        return provideNotifier(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get());
    }
}
