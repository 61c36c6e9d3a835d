package app.di.core;

import android.content.Context;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.main.config.repo.usersettings.MatchUserSettingsRepository;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.welsania.repos.transfer.WelsaNiaNetworkSource;
import fo.d_2;
import fo.e_2;

/**
 * Builds the WelsaNiaNetworkSource from a Context, a location client, the profile and user
 * settings repositories, and a UserIdProvider.
 */
public final class NetworkSourceFactory implements e_2<WelsaNiaNetworkSource> {
  private final WelsaNiaRepoModule module;

  private final e_2<Context> contextProvider;

  private final e_2<LocationClient> locationClientProvider;

  private final e_2<ProfileRepository> affinityProfileRepoProvider;

  private final e_2<MatchUserSettingsRepository> userSettingsRepoProvider;

  /**
   * This is a provider of a UserIdProvider. Its get() returns that UserIdProvider object, not an
   * id value.
   */
  private final e_2<UserIdProvider> userIdProvider;

  public NetworkSourceFactory(WelsaNiaRepoModule module, e_2<Context> contextProvider,
      e_2<LocationClient> locationClientProvider,
      e_2<ProfileRepository> affinityProfileRepoProvider,
      e_2<MatchUserSettingsRepository> userSettingsRepoProvider,
      e_2<UserIdProvider> userIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationClientProvider = locationClientProvider;
    this.affinityProfileRepoProvider = affinityProfileRepoProvider;
    this.userSettingsRepoProvider = userSettingsRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static WelsaNiaNetworkSource provideNetworkSource(WelsaNiaRepoModule instance,
      Context context, LocationClient locationClient, ProfileRepository affinityProfileRepo,
      MatchUserSettingsRepository userSettingsRepo, UserIdProvider userId) {
    return d_2.c(instance.provideWelsaNiaNetworkSource(context, locationClient, affinityProfileRepo, userSettingsRepo, userId));
  }

  /**
   * Five providers are resolved per call and none are cached here. The module receives the
   * UserIdProvider itself.
   */
  @Override
  public WelsaNiaNetworkSource get() {
    return provideNetworkSource(module, contextProvider.get(), locationClientProvider.get(), affinityProfileRepoProvider.get(), userSettingsRepoProvider.get(), userIdProvider.get());
  }
}
