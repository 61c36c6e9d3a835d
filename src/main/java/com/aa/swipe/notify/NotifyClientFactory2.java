/*
 * Supplies NotifyClient. It resolves a Context, ScopeManager, NotificationManager and
 * EventTrackingManager and passes them to NotifyClientFactory.INSTANCE.create, which is a separate
 * object from this class despite the similar name.
 */
package com.aa.swipe.notify;

import android.app.NotificationManager;
import android.content.Context;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import scope.ScopeManager;

public final class NotifyClientFactory2 implements dagger.internal.Factory<NotifyClient> {
  /**
   * Unlike the other factories here, these fields use javax.inject.Provider rather than
   * dagger.internal.Provider; only get() is called on them.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ScopeManager> scopeManagerProvider;

  private final javax.inject.Provider<NotificationManager> managerProvider;

  private final javax.inject.Provider<EventTrackingManager> eventTrackingManagerProvider;

  public NotifyClientFactory2(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ScopeManager> scopeManagerProvider,
      javax.inject.Provider<NotificationManager> managerProvider,
      javax.inject.Provider<EventTrackingManager> eventTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.managerProvider = managerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  public static NotifyClient create(Context context, ScopeManager scopeManager,
      NotificationManager manager, EventTrackingManager eventTrackingManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NotifyClientFactory.INSTANCE.create(context, scopeManager, manager, eventTrackingManager));
  }

  @Override
  public NotifyClient get() {
    // Each call resolves all four providers in field order and builds through NotifyClientFactory
    // again. A provider that throws stops the call before that create runs.
    return create(contextProvider.get(), scopeManagerProvider.get(), managerProvider.get(), eventTrackingManagerProvider.get());
  }
}
