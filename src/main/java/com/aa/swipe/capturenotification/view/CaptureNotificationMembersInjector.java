package com.aa.swipe.capturenotification.view;

import Sn.b_2;

import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;

import fo.e_2;

/**
 * Keeps the user-id and NotifyClient providers. injectNotifyClient writes the fragment's field
 * directly, so notifyClient must stay non-private in this package.
 */
public final class CaptureNotificationMembersInjector implements b_2<CaptureNotificationFragment> {
    private final e_2<UserIdProvider> userIdProvider;

    private final e_2<NotifyClient> notifyClientProvider;

    public CaptureNotificationMembersInjector(e_2<UserIdProvider> userIdProvider,
    e_2<NotifyClient> notifyClientProvider) {
        this.userIdProvider = userIdProvider;
        this.notifyClientProvider = notifyClientProvider;
    }

    public static void injectNotifyClient(CaptureNotificationFragment instance,
            NotifyClient notifyClient) {
        instance.notifyClient = notifyClient;
    }
}
