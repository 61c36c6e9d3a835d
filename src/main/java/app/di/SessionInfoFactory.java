/*
 * Builds an IdentityProvider from SessionManager, AppIdProvider and NetworkConfig through
 * AppModule.provideSessionRepository. The factory stores only providers. get() resolves the three
 * in that order and passes them to the static method, which throws a NullPointerException when the
 * module returns null.
 */
package app.di;

import app.identity.IdentityProvider;
import app.network2.NetworkConfig;
import com.aa.swipe.network.id.AppIdProvider;
import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;

public final class SessionInfoFactory implements dagger.internal.Provider<IdentityProvider> {
  private final dagger.internal.Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the AppIdProvider dependency itself, not an id value.
   */
  private final dagger.internal.Provider<AppIdProvider> appIdProvider;

  private final dagger.internal.Provider<NetworkConfig> networkConfigProvider;

  public SessionInfoFactory(dagger.internal.Provider<SessionManager> sessionManagerProvider,
      dagger.internal.Provider<AppIdProvider> appIdProvider,
      dagger.internal.Provider<NetworkConfig> networkConfigProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appIdProvider = appIdProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static IdentityProvider provideSessionInfo(SessionManager sessionManager,
      AppIdProvider appId, NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionRepository(sessionManager, appId, networkConfig));
  }

  @Override
  public IdentityProvider get() {
    // The module is invoked on every call, so whether the same IdentityProvider comes back depends
    // on the module or on component scoping.
    return provideSessionInfo(sessionManagerProvider.get(), appIdProvider.get(), networkConfigProvider.get());
  }
}
