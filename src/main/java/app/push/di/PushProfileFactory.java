/*
 * Creates a PushHandler by fetching a notify client, counts repository, profile service and
 * broadcast handler and passing them to PushModule.createSafetyTipsRemoteHandler. The graph calls
 * get(), and providePushProfile performs the same module call for callers holding the values
 * directly. Since only providers are stored, each get() repeats all four lookups and asks the
 * module for a new result.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PushProfileFactory implements Provider<PushHandler> {
  private final PushModule module;

  private final Provider<NotifyClient> notifyClientProvider;

  private final Provider<CountsRepository> countsProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Held as a provider, so the broadcast handler is fetched at each get() rather than once in the
   * constructor.
   */
  private final Provider<BroadcastHandler> broadcastHandlerProvider;

  public PushProfileFactory(PushModule module, Provider<NotifyClient> notifyClientProvider,
      Provider<CountsRepository> countsProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<BroadcastHandler> broadcastHandlerProvider) {
    this.module = module;
    this.notifyClientProvider = notifyClientProvider;
    this.countsProvider = countsProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.broadcastHandlerProvider = broadcastHandlerProvider;
  }

  @Override
  public PushHandler get() {
    // Java evaluates these arguments in order; if one provider throws, the remaining lookups and
    // the module call do not happen.
    return providePushProfile(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
  }

  /**
   * Static entry point for callers that already hold the dependencies. The module's result passes
   * through Preconditions.requireProvided before it is returned.
   */
  public static PushHandler providePushProfile(PushModule instance, NotifyClient notifyClient,
      CountsRepository countsRepository, ProfileService profileService,
      BroadcastHandler broadcastHandler) {
    // Dagger's check throws a NullPointerException when the module returns null, so a null handler
    // never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.createSafetyTipsRemoteHandler(notifyClient, countsRepository, profileService, broadcastHandler));
  }
}
