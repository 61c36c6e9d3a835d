/*
 * Fills a CaptureGenderFragment's userIdProvider and sensitiveDisclosureUseCase fields from two
 * Dagger providers stored by the constructor. injectMembers reads each provider once per call, the
 * user id first, and passes each value to a static helper that assigns one field.
 */
package com.aa.swipe.capturegender.view;

import app.helpcenter.HelpCenterUrlProvider;

import dagger.MembersInjector;

import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptureGenderMembersInjector implements MembersInjector<CaptureGenderFragment> {
    private final Provider<UserIdProvider> userIdProvider;

    private final Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

    public CaptureGenderMembersInjector(Provider<UserIdProvider> userIdProvider,
    Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
        this.userIdProvider = userIdProvider;
        this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    }

  /**
   * The second provider is read only after the first assignment. If userIdProvider.get throws,
   * sensitiveDisclosureUseCase keeps whatever value it already had.
   */
  @Override
  public void injectMembers(CaptureGenderFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    injectSensitiveDisclosureUseCase(instance, sensitiveDisclosureUseCaseProvider.get());
  }

    /**
     * Both helpers overwrite their field unconditionally and accept null. Being public and static,
     * they can also be called without an injector.
     */
    public static void injectSensitiveDisclosureUseCase(CaptureGenderFragment instance,
            HelpCenterUrlProvider sensitiveDisclosureUseCase) {
        instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
    }

    public static void injectUserIdProvider(CaptureGenderFragment instance, UserIdProvider userIdProvider) {
        instance.userIdProvider = userIdProvider;
    }
}
