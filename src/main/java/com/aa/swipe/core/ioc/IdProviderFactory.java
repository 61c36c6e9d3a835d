package com.aa.swipe.core.ioc;

import abtest.ABTestManager;
import com.aa.swipe.network.id.UserIdProvider;
import fo.d_2;
import fo.e_2;

public final class IdProviderFactory implements e_2 {
  private final e_2<UserIdProvider> providerProvider;

  public IdProviderFactory(e_2<UserIdProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Returns an ABTestManager built from the UserIdProvider. The UserIdProvider is resolved on each
   * get().
   */
  public static ABTestManager provideIdProvider(UserIdProvider userIdProvider) {
    return d_2.c(AppProvidersModule.INSTANCE.provideUserIdentity(userIdProvider));
  }

  @Override
  public ABTestManager get() {
    return provideIdProvider(providerProvider.get());
  }
}
