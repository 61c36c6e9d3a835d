package app.di.factory;

import com.aa.swipe.network.domains.notify.service.NotificationSettingsService;
import app.notify.NotifyRepository;

/**
 * Supplies a NotifyRepository, built from the notification settings service.
 */
public final class NotifyServiceFactory implements fo.e_2<NotifyRepository> {
  private final fo.e_2<NotificationSettingsService> serviceProvider;

  public NotifyServiceFactory(fo.e_2<NotificationSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotifyRepository get() {
    // The service is fetched on each call, and nothing is cached.
    return proxyProvideNotifyService(serviceProvider.get());
  }

  public static NotifyRepository proxyProvideNotifyService(NotificationSettingsService service) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideNotifyService(service));
  }
}
