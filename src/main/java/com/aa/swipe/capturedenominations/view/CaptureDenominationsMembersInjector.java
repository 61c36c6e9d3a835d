package com.aa.swipe.capturedenominations.view;

import app.helpcenter.HelpCenterUrlProvider;

import Sn.b_2;

import fo.e_2;

/**
 * The static setter writes the fragment's field directly, so sensitiveDisclosureUseCase must stay
 * non-private in this package. That field holds a HelpCenterUrlProvider.
 */
public final class CaptureDenominationsMembersInjector implements b_2<CaptureDenominationsFragment> {
    private final e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

    public CaptureDenominationsMembersInjector(e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
        this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    }

    public static void injectSensitiveDisclosureUseCase(CaptureDenominationsFragment instance,
            HelpCenterUrlProvider sensitiveDisclosureUseCase) {
        instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
    }
}
