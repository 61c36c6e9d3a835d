package com.aa.swipe.core.ioc;

import app.config.dynamicurl.DynamicUrlPrefs;
import fo.d_2;
import fo.e_2;
import app.config.factory.NetworkConfigFactory;

public final class DynamicUrlClientFactory implements e_2 {
  private final e_2<DynamicUrlPrefs> dynamicUrlPrefsProvider;

  public DynamicUrlClientFactory(e_2<DynamicUrlPrefs> dynamicUrlPrefsProvider) {
    this.dynamicUrlPrefsProvider = dynamicUrlPrefsProvider;
  }

  /**
   * Creates the NetworkConfigFactory from the dynamic URL prefs. The method name and the module
   * method it calls differ, so search for both when tracing it.
   */
  public static NetworkConfigFactory provideUrlClient(DynamicUrlPrefs dynamicUrlPrefs) {
    return d_2.c(AppProvidersModule.INSTANCE.provideUrlStore(dynamicUrlPrefs));
  }

  @Override
  public NetworkConfigFactory get() {
    return provideUrlClient(dynamicUrlPrefsProvider.get());
  }
}
