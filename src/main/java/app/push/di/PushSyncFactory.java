/*
 * Builds a PushHandler from a notify client, counts repository, profile service, interactions
 * repository and broadcast handler, all passed to
 * PushModule.createMutualMatchSuperLikeConnectionHandler. get() takes each value from its
 * provider, and providePushSync makes the same call for callers that already have them. No handler
 * is kept, so each get() fetches all five again and calls the module again.
 */
package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PushSyncFactory implements Provider<PushHandler> {
  private final PushModule module;

  private final Provider<NotifyClient> notifyClientProvider;

  private final Provider<CountsRepository> countsProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * This factory also takes an InteractionsRepository, which is passed to the module between the
   * profile service and the broadcast handler.
   */
  private final Provider<InteractionsRepository> interactionsRepoProvider;

  private final Provider<BroadcastHandler> broadcastHandlerProvider;

  public PushSyncFactory(PushModule module, Provider<NotifyClient> notifyClientProvider,
      Provider<CountsRepository> countsProvider,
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

  @Override
  public PushHandler get() {
    // Arguments are evaluated left to right, so the interactions provider is asked before the
    // broadcast provider, and a throw skips every later lookup and the module call.
    return providePushSync(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(), interactionsRepoProvider.get(), broadcastHandlerProvider.get());
  }

  public static PushHandler providePushSync(PushModule instance, NotifyClient notifyClient,
      CountsRepository countsRepository, ProfileService profileService,
      InteractionsRepository interactionsRepository, BroadcastHandler broadcastHandler) {
    // The argument order must match the module method's signature; Dagger's check then turns a
    // null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createMutualMatchSuperLikeConnectionHandler(notifyClient, countsRepository, profileService, interactionsRepository, broadcastHandler));
  }
}
