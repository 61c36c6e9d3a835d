package app.di.network2;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.notify.service.NotificationSettingsService;
import fo.d_2;
import fo.e_2;

public final class NotifyServiceProvider implements e_2 {
  private final e_2<ServiceRegistry> networkClientProvider;

  public NotifyServiceProvider(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public NotificationSettingsService get() {
    // Resolves the registry on every get(), so each call gets whatever instance that provider
    // returns at that moment.
    return provideNotifyService(networkClientProvider.get());
  }

  public static NotificationSettingsService provideNotifyService(
      ServiceRegistry networkClient) {
    return d_2.c(NotifyServiceModule.INSTANCE.getNotifyService(networkClient));
  }
}
