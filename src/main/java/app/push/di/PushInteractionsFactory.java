/*
 * Supplies a PushHandler by passing a notify client, counts repository and profile service to
 * PushModule.createRealTimeSuperLikeHandler. It takes no BroadcastHandler, so the handler is built
 * from these three dependencies alone. Each get() reads every provider again and calls the module
 * again, keeping no earlier result.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PushInteractionsFactory implements Provider<PushHandler> {
  private final PushModule module;

  private final Provider<NotifyClient> notifyClientProvider;

  private final Provider<CountsRepository> countsProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public PushInteractionsFactory(PushModule module,
      Provider<NotifyClient> notifyClientProvider, Provider<CountsRepository> countsProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.module = module;
    this.notifyClientProvider = notifyClientProvider;
    this.countsProvider = countsProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public PushHandler get() {
    // Providers are read in parameter order on every call; a throw from one skips the rest and the
    // module.
    return providePushInteractions(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get());
  }

  public static PushHandler providePushInteractions(PushModule instance,
      NotifyClient notifyClient, CountsRepository countsRepository,
      ProfileService profileService) {
    // Dagger's check rejects a null from the module with a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.createRealTimeSuperLikeHandler(notifyClient, countsRepository, profileService));
  }
}
