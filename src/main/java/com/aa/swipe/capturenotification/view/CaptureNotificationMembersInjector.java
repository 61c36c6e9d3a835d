/*
 * Fills a CaptureNotificationFragment's userIdProvider and notifyClient fields from two Dagger
 * providers kept by the constructor. Each injectMembers call reads both providers once, in that
 * order, and writes the values through static one-field helpers.
 */
package com.aa.swipe.capturenotification.view;

import dagger.MembersInjector;

import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptureNotificationMembersInjector implements MembersInjector<CaptureNotificationFragment> {
    private final Provider<UserIdProvider> userIdProvider;

    private final Provider<NotifyClient> notifyClientProvider;

    public CaptureNotificationMembersInjector(Provider<UserIdProvider> userIdProvider,
    Provider<NotifyClient> notifyClientProvider) {
        this.userIdProvider = userIdProvider;
        this.notifyClientProvider = notifyClientProvider;
    }

  /**
   * No value is cached between calls. Repeated injection fetches new values, and if the first get
   * throws, notifyClient is not touched.
   */
  @Override
  public void injectMembers(CaptureNotificationFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    injectNotifyClient(instance, notifyClientProvider.get());
  }

    /**
     * Assigns the field with no null check, replacing any earlier value.
     */
    public static void injectNotifyClient(CaptureNotificationFragment instance,
            NotifyClient notifyClient) {
        instance.notifyClient = notifyClient;
    }

    public static void injectUserIdProvider(CaptureNotificationFragment instance, UserIdProvider userIdProvider) {
        instance.userIdProvider = userIdProvider;
    }
}
