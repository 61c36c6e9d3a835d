/*
 * Resolves a ServiceRegistry and asks NotifyServiceModule.INSTANCE.getNotifyService for the
 * NotificationSettingsService from that registry.
 */
package app.di.network2;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.notify.service.NotificationSettingsService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotifyServiceProvider implements Factory {
  private final Provider<ServiceRegistry> networkClientProvider;

  public NotifyServiceProvider(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public NotificationSettingsService get() {
    // The registry provider is called first, on each get(), so the registry exists before the
    // service lookup runs.
    return provideNotifyService(networkClientProvider.get());
  }

  public static NotificationSettingsService provideNotifyService(
      ServiceRegistry networkClient) {
    // A null service from the lookup makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(NotifyServiceModule.INSTANCE.getNotifyService(networkClient));
  }
}
