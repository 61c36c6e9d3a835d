/*
 * Builds a SocialEventListener from an EventTrackingManager via AppModule.provideEventTracking.
 * get() resolves the manager from its provider and passes it to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package app.di;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import app.events.SocialEventListener;
import dagger.internal.Preconditions;

public final class EventTrackingFactory implements dagger.internal.Provider<SocialEventListener> {
  /**
   * Resolved once per get() call; whether the same manager comes back across calls depends on how
   * its binding is scoped.
   */
  private final dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider;

  public EventTrackingFactory(
      dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider) {
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  public static SocialEventListener provideEventTracking(EventTrackingManager eventTrackingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventTracking(eventTrackingManager));
  }

  @Override
  public SocialEventListener get() {
    return provideEventTracking(eventTrackingManagerProvider.get());
  }
}
