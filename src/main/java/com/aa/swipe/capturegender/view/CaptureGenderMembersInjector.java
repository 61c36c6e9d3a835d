package com.aa.swipe.capturegender.view;

import app.helpcenter.HelpCenterUrlProvider;

import Sn.b_2;

import com.aa.swipe.network.id.UserIdProvider;

import fo.e_2;

/**
 * Keeps providers for the user id and the HelpCenterUrlProvider.
 */
public final class CaptureGenderMembersInjector implements b_2<CaptureGenderFragment> {
    private final e_2<UserIdProvider> userIdProvider;

    private final e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

    public CaptureGenderMembersInjector(e_2<UserIdProvider> userIdProvider,
    e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
        this.userIdProvider = userIdProvider;
        this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    }

    /**
     * Writes the fragment field directly, so it must stay non-private. It overwrites any earlier
     * value, and null passes through.
     */
    public static void injectSensitiveDisclosureUseCase(CaptureGenderFragment instance,
            HelpCenterUrlProvider sensitiveDisclosureUseCase) {
        instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
    }
}
