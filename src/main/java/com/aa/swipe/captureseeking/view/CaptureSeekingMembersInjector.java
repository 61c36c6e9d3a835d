/*
 * Fills a CaptureSeekingFragment's userIdProvider and sensitiveDisclosureUseCase fields from two
 * Dagger providers stored by the constructor. Each injectMembers call reads the user id provider
 * first, then the HelpCenterUrlProvider source, and passes each value to a static helper that sets
 * one field.
 */
package com.aa.swipe.captureseeking.view;

import app.helpcenter.HelpCenterUrlProvider;

import dagger.MembersInjector;

import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptureSeekingMembersInjector implements MembersInjector<CaptureSeekingFragment> {
    private final Provider<UserIdProvider> userIdProvider;

    private final Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

    public CaptureSeekingMembersInjector(Provider<UserIdProvider> userIdProvider,
    Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
        this.userIdProvider = userIdProvider;
        this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    }

  /**
   * Because the reads happen in sequence, a failure in userIdProvider.get leaves both fields
   * unchanged. A failure in the second read leaves only userIdProvider newly set.
   */
  @Override
  public void injectMembers(CaptureSeekingFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    injectSensitiveDisclosureUseCase(instance, sensitiveDisclosureUseCaseProvider.get());
  }

    /**
     * Both helpers are public and static, write their field directly without any null check, and
     * replace whatever value the fragment held before.
     */
    public static void injectSensitiveDisclosureUseCase(CaptureSeekingFragment instance,
            HelpCenterUrlProvider sensitiveDisclosureUseCase) {
        instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
    }

    public static void injectUserIdProvider(CaptureSeekingFragment instance, UserIdProvider userIdProvider) {
        instance.userIdProvider = userIdProvider;
    }
}
