package com.aa.swipe.core.ioc;

import android.content.Context;
import app.config.dynamicurl.DynamicUrlPrefs;
import fo.d_2;
import fo.e_2;

public final class DynamicUrlPrefsFactory implements e_2 {
  private final e_2<Context> contextProvider;

  public DynamicUrlPrefsFactory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static so the adapter can be built from a Context without creating a factory instance.
   */
  public static DynamicUrlPrefs provideDynamicUrlPrefs(Context context) {
    return d_2.c(AppProvidersModule.INSTANCE.provideDynamicUrlPrefs(context));
  }

  @Override
  public DynamicUrlPrefs get() {
    return provideDynamicUrlPrefs(contextProvider.get());
  }
}
