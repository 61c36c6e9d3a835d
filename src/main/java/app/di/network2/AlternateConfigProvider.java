package app.di.network2;

import app.network.json.AdapterBinding;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlternateConfigProvider implements Factory {
  @Override
  public AdapterBinding<?> get() {
    return provideAlternateConfig();
  }

  public static AdapterBinding<?> provideAlternateConfig() {
    // Takes no dependencies; each get() asks NotifyAdapters for the notification-type adapter.
    return Preconditions.checkNotNullFromProvides(NotifyAdapters.INSTANCE.userNotificationTypeAdapter());
  }
}
