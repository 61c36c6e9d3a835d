/*
 * Supplies a PushHandler by passing a screen-type map, notify client, counts repository, profile
 * service and broadcast handler to PushModule.createProfileHandler. get() resolves all five from
 * providers, while providePushService makes the same call for callers with plain values. Nothing
 * is cached, so each get() repeats every lookup and the module call.
 */
package app.push.di;

import com.aa.swipe.nav.option.NavMenuOption;
import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.push.BroadcastHandler;
import com.aa.swipe.push.PushHandler;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import java.util.Map;

public final class PushServiceFactory implements Provider<PushHandler> {
  private final PushModule module;

  /**
   * Map from String keys to NavMenuOption values; this class neither reads nor checks it, so an
   * empty map reaches the module unchanged.
   */
  private final Provider<Map<String, NavMenuOption>> screenTypesProvider;

  private final Provider<NotifyClient> notifyClientProvider;

  private final Provider<CountsRepository> countsProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<BroadcastHandler> broadcastHandlerProvider;

  public PushServiceFactory(PushModule module,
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

  @Override
  public PushHandler get() {
    // The map provider is asked first and the broadcast provider last, since arguments run left to
    // right; a throw stops everything after it.
    return providePushService(module, screenTypesProvider.get(), notifyClientProvider.get(), countsProvider.get(), profileServiceProvider.get(), broadcastHandlerProvider.get());
  }

  public static PushHandler providePushService(PushModule instance,
      Map<String, NavMenuOption> screenTypes, NotifyClient notifyClient,
      CountsRepository countsRepository, ProfileService profileService,
      BroadcastHandler broadcastHandler) {
    // If the module returns null, Dagger's check throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.createProfileHandler(screenTypes, notifyClient, countsRepository, profileService, broadcastHandler));
  }
}
