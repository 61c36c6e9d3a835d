package app.push.di;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import inject.DependencyProvider;
import inject.ProvisionChecks;

/**
 * Supplies the PushHandler built by PushModule.createRateCardHandler. Each get() resolves all four
 * providers again, and this class keeps no instance between calls.
 */
public final class PushCountsFactory implements DependencyProvider<PushHandler> {
  private final PushModule module;

  private final DependencyProvider<NotifyClient> notifyClientProvider;

  private final DependencyProvider<CountsRepository> countsProvider;

  private final DependencyProvider<ProfileService> profileServiceProvider;

  private final DependencyProvider<BroadcastHandler> broadcastHandlerProvider;

  public PushCountsFactory(PushModule module, DependencyProvider<NotifyClient> notifyClientProvider,
      DependencyProvider<CountsRepository> countsProvider,
      DependencyProvider<ProfileService> profileServiceProvider,
      DependencyProvider<BroadcastHandler> broadcastHandlerProvider) {
    this.module = module;
    this.notifyClientProvider = notifyClientProvider;
    this.countsProvider = countsProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.broadcastHandlerProvider = broadcastHandlerProvider;
  }

  @Override
  public PushHandler get() {
    // The providers are resolved left to right in parameter order before the module method is
    // called.
    return providePushCounts(module, notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
  }

  /**
   * Static entry point for callers that already hold the dependencies. The module's result passes
   * through ProvisionChecks.requireProvided before it is returned.
   */
  public static PushHandler providePushCounts(PushModule instance, NotifyClient notifyClient,
      CountsRepository countsRepository, ProfileService profileService,
      BroadcastHandler broadcastHandler) {
    return ProvisionChecks.requireProvided(instance.createRateCardHandler(notifyClient, countsRepository, profileService, broadcastHandler));
  }
}
