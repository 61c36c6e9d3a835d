/*
 * Builds a HelpCenterUrlProvider from an Android Context by calling OnboardingModule's
 * provideContextStore. It resolves the Context from its provider each time get runs.
 */
package app.injection.onboarding;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.helpcenter.HelpCenterUrlProvider;

public final class ContextResourceFactory implements Provider<HelpCenterUrlProvider> {
  private final Provider<Context> contextProvider;

  public ContextResourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static path for callers that already hold a Context. A null result throws
   * NullPointerException.
   */
  public static HelpCenterUrlProvider createResource(Context context) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideContextStore(context));
  }

  @Override
  public HelpCenterUrlProvider get() {
    return createResource(contextProvider.get());
  }
}
