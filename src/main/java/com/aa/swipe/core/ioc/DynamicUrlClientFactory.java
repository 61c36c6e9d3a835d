/*
 * Turns DynamicUrlPrefs into a NetworkConfigFactory for dependency injection. get resolves the
 * prefs provider on each call and passes the result to AppProvidersModule.provideUrlStore, and
 * checkNotNullFromProvides throws if that result is null.
 */
package com.aa.swipe.core.ioc;

import app.config.dynamicurl.DynamicUrlPrefs;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.config.factory.NetworkConfigFactory;

public final class DynamicUrlClientFactory implements Factory {
  private final Provider<DynamicUrlPrefs> dynamicUrlPrefsProvider;

  public DynamicUrlClientFactory(Provider<DynamicUrlPrefs> dynamicUrlPrefsProvider) {
    this.dynamicUrlPrefsProvider = dynamicUrlPrefsProvider;
  }

  public static NetworkConfigFactory provideUrlClient(DynamicUrlPrefs dynamicUrlPrefs) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideUrlStore(dynamicUrlPrefs));
  }

  @Override
  public NetworkConfigFactory get() {
    return provideUrlClient(dynamicUrlPrefsProvider.get());
  }
}
