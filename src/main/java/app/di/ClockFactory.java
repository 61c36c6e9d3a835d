package app.di;

import dagger.internal.Preconditions;
import java.time.Clock;

/**
 * Has no dependencies. Every get() asks AppModule.provideClock for the system clock.
 */
public final class ClockFactory implements dagger.internal.Provider<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClock());
  }
}
