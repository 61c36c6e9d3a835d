/*
 * Supplies an ABTestManager that AppProvidersModule.provideUserIdentity builds from a
 * UserIdProvider. get fetches that provider's value on each call, and the static method throws
 * through checkNotNullFromProvides when the module yields null.
 */
package com.aa.swipe.core.ioc;

import abtest.ABTestManager;
import com.aa.swipe.network.id.UserIdProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdProviderFactory implements Factory {
  private final Provider<UserIdProvider> providerProvider;

  public IdProviderFactory(Provider<UserIdProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ABTestManager provideIdProvider(UserIdProvider userIdProvider) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideUserIdentity(userIdProvider));
  }

  @Override
  public ABTestManager get() {
    return provideIdProvider(providerProvider.get());
  }
}
