package app.di.network2;

import app.network.json.AdapterBinding;
import fo.d_2;
import fo.e_2;

public final class AlternateConfigProvider implements e_2 {
  @Override
  public AdapterBinding<?> get() {
    return provideAlternateConfig();
  }

  public static AdapterBinding<?> provideAlternateConfig() {
    // Takes no dependencies; each get() asks NotifyAdapters for the notification-type adapter.
    return d_2.c(NotifyAdapters.INSTANCE.userNotificationTypeAdapter());
  }
}
