package com.aa.swipe.captureseeking.view;

import app.helpcenter.HelpCenterUrlProvider;

import Sn.b_2;

import com.aa.swipe.network.id.UserIdProvider;

import fo.e_2;

/**
 * Keeps providers for the user id and the HelpCenterUrlProvider.
 */
public final class CaptureSeekingMembersInjector implements b_2<CaptureSeekingFragment> {
    private final e_2<UserIdProvider> userIdProvider;

    private final e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

    public CaptureSeekingMembersInjector(e_2<UserIdProvider> userIdProvider,
    e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
        this.userIdProvider = userIdProvider;
        this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    }

    /**
     * Writes the fragment field directly, so it must stay non-private. It replaces any earlier
     * value and does not check for null.
     */
    public static void injectSensitiveDisclosureUseCase(CaptureSeekingFragment instance,
            HelpCenterUrlProvider sensitiveDisclosureUseCase) {
        instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
    }
}
