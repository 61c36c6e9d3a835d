/*
 * Turns a NotificationSettingsService from its provider into a NotifyRepository via
 * RepositoryModule.provideNotifyService. The factory and method are named for a service, but the
 * type they produce is NotifyRepository.
 */
package app.di.factory;

import com.aa.swipe.network.domains.notify.service.NotificationSettingsService;
import app.notify.NotifyRepository;

public final class NotifyServiceFactory implements dagger.internal.Factory<NotifyRepository> {
  private final dagger.internal.Provider<NotificationSettingsService> serviceProvider;

  public NotifyServiceFactory(dagger.internal.Provider<NotificationSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotifyRepository get() {
    return proxyProvideNotifyService(serviceProvider.get());
  }

  public static NotifyRepository proxyProvideNotifyService(NotificationSettingsService service) {
    // A null from the module raises an exception instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNotifyService(service));
  }
}
