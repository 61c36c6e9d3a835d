package com.aa.swipe.core.ioc;

import Bo.a_2;
import com.aa.swipe.session.manager.SessionManager;
import fo.d_2;
import fo.e_2;
import app.logout.LogoutListener;

public final class SessionManagerFactory implements e_2 {
  private final e_2<SessionManager> sessionManagerProvider;

  public SessionManagerFactory(e_2<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static LogoutListener provideSessionManager(
      a_2<SessionManager> sessionManagerProvider) {
    return d_2.c(AppProvidersModule.INSTANCE.provideSessionListener(sessionManagerProvider));
  }

  @Override
  public LogoutListener get() {
    // Passes the provider itself rather than one resolved SessionManager. When the manager is
    // obtained is up to provideSessionListener.
    return provideSessionManager(sessionManagerProvider);
  }
}
