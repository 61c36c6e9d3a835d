package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import inject.DependencyProvider;
import inject.ProvisionChecks;
import java.util.Map;

/**
 * Supplies the PushHandler built by PushModule.createProfileHandler. It is the only handler
 * factory here that also needs the String-keyed NavMenuOption map. Nothing is cached, so each
 * get() asks every provider again and may return a new handler.
 */
public final class PushServiceFactory implements DependencyProvider<PushHandler> {
  private final PushModule module;

  private final DependencyProvider<Map<String, NavMenuOption>> screenTypesProvider;

  private final DependencyProvider<NotifyClient> notifyClientProvider;

  private final DependencyProvider<CountsRepository> countsProvider;

  private final DependencyProvider<ProfileService> profileServiceProvider;

  private final DependencyProvider<BroadcastHandler> broadcastHandlerProvider;

  public PushServiceFactory(PushModule module,
      DependencyProvider<Map<String, NavMenuOption>> screenTypesProvider,
      DependencyProvider<NotifyClient> notifyClientProvider, DependencyProvider<CountsRepository> countsProvider,
      DependencyProvider<ProfileService> profileServiceProvider,
      DependencyProvider<BroadcastHandler> broadcastHandlerProvider) {
    this.module = module;
    this.screenTypesProvider = screenTypesProvider;
    this.notifyClientProvider = notifyClientProvider;
    this.countsProvider = countsProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.broadcastHandlerProvider = broadcastHandlerProvider;
  }

  @Override
  public PushHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. A
    // provider that throws stops the later ones from being asked.
    return providePushService(module, screenTypesProvider.get(), notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
  }

  /**
   * Static so that code already holding the dependencies can build the handler without wrapping
   * them in providers.
   */
  public static PushHandler providePushService(PushModule instance,
      Map<String, NavMenuOption> screenTypes, NotifyClient notifyClient,
      CountsRepository countsRepository, ProfileService profileService,
      BroadcastHandler broadcastHandler) {
    return ProvisionChecks.requireProvided(instance.createProfileHandler(screenTypes, notifyClient, countsRepository, profileService, broadcastHandler));
  }
}
