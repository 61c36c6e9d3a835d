package com.aa.swipe.notify;

import android.app.NotificationManager;
import android.content.Context;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import scope.ScopeManager;

/**
 * Delegates to the NotifyClientFactory object in this package, which is a separate class from this
 * one.
 */
public final class NotifyClientFactory2 implements fo.e_2<NotifyClient> {
  private final fo.e_2<Context> contextProvider;

  private final fo.e_2<ScopeManager> scopeManagerProvider;

  private final fo.e_2<NotificationManager> managerProvider;

  private final fo.e_2<EventTrackingManager> eventTrackingManagerProvider;

  public NotifyClientFactory2(fo.e_2<Context> contextProvider,
      fo.e_2<ScopeManager> scopeManagerProvider,
      fo.e_2<NotificationManager> managerProvider,
      fo.e_2<EventTrackingManager> eventTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.managerProvider = managerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  public static NotifyClient create(Context context, ScopeManager scopeManager,
      NotificationManager manager, EventTrackingManager eventTrackingManager) {
    // Argument order must match provideNotifyClient: context, scope manager, notification manager,
    // event tracking manager.
    return fo.d_2.c(NotifyClientFactory.INSTANCE.provideNotifyClient(context, scopeManager, manager, eventTrackingManager));
  }

  @Override
  public NotifyClient get() {
    // Each call resolves all four providers and invokes the module again, so nothing is shared
    // between calls.
    return create(contextProvider.get(), scopeManagerProvider.get(), managerProvider.get(), eventTrackingManagerProvider.get());
  }
}
