/*
 * Produces the LogoutListener by passing the SessionManager provider itself, not a resolved
 * SessionManager, to AppProvidersModule.provideSessionListener. This factory therefore never
 * creates the SessionManager, and when it is created is left to the module or the listener.
 * checkNotNullFromProvides rejects a null module result.
 */
package com.aa.swipe.core.ioc;

import com.aa.swipe.session.manager.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.logout.LogoutListener;

public final class SessionManagerFactory implements Factory {
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerFactory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static LogoutListener provideSessionManager(
      Provider<SessionManager> sessionManagerProvider) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideSessionListener(sessionManagerProvider));
  }

  @Override
  public LogoutListener get() {
    return provideSessionManager(sessionManagerProvider);
  }
}
