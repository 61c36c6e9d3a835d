/*
 * Resolves five providers and passes their values, together with the repo module, to
 * provideWelsaNiaNetworkSource, and the static method rejects a null result. The only state get()
 * uses is the module and the providers set in the constructor. Each call therefore resolves all
 * five dependencies again and asks the module for its result afresh.
 */
package app.di.core;

import android.content.Context;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.welsania.repos.transfer.WelsaNiaNetworkSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the WelsaNiaNetworkSource from a Context, a location client, the profile and user
 * settings repositories, and a UserIdProvider.
 */
public final class NetworkSourceFactory implements Factory<WelsaNiaNetworkSource> {
  private final WelsaNiaRepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<UserSettingsConfigRepository> userSettingsRepoProvider;

  /**
   * Supplies the UserIdProvider object itself rather than an id value; the static method receives
   * it as userId.
   */
  private final Provider<UserIdProvider> userIdProvider;

  public NetworkSourceFactory(WelsaNiaRepoModule module, Provider<Context> contextProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<UserSettingsConfigRepository> userSettingsRepoProvider,
      Provider<UserIdProvider> userIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationClientProvider = locationClientProvider;
    this.affinityProfileRepoProvider = affinityProfileRepoProvider;
    this.userSettingsRepoProvider = userSettingsRepoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static WelsaNiaNetworkSource provideNetworkSource(WelsaNiaRepoModule instance,
      Context context, LocationClient locationClient, ProfileRepository affinityProfileRepo,
      UserSettingsConfigRepository userSettingsRepo, UserIdProvider userId) {
    // The arguments go in the order context, location client, profile repository, user settings
    // repository, user id, matching the module method's parameters; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWelsaNiaNetworkSource(context, locationClient, affinityProfileRepo, userSettingsRepo, userId));
  }

  @Override
  public WelsaNiaNetworkSource get() {
    // Arguments are evaluated left to right, so Context is resolved first and the UserIdProvider
    // last; an exception from any provider stops the ones after it.
    return provideNetworkSource(module, contextProvider.get(), locationClientProvider.get(), affinityProfileRepoProvider.get(), userSettingsRepoProvider.get(), userIdProvider.get());
  }
}
