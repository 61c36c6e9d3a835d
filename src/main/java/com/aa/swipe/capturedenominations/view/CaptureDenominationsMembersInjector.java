/*
 * Fills the single sensitiveDisclosureUseCase field of a CaptureDenominationsFragment with a
 * HelpCenterUrlProvider taken from one Dagger provider.
 */
package com.aa.swipe.capturedenominations.view;

import app.helpcenter.HelpCenterUrlProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptureDenominationsMembersInjector implements MembersInjector<CaptureDenominationsFragment> {
    private final Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

    public CaptureDenominationsMembersInjector(Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
        this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    }

  /**
   * The provider is read on every call, so injecting again replaces the field with whatever get
   * returns at that moment.
   */
  @Override
  public void injectMembers(CaptureDenominationsFragment instance) {
    injectSensitiveDisclosureUseCase(instance, sensitiveDisclosureUseCaseProvider.get());
  }

    /**
     * Public and static, so the field can be set without an injector instance. It does not check
     * for null.
     */
    public static void injectSensitiveDisclosureUseCase(CaptureDenominationsFragment instance,
            HelpCenterUrlProvider sensitiveDisclosureUseCase) {
        instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
    }
}
