/*
 * Creates DynamicUrlPrefs from an Android Context by delegating to
 * AppProvidersModule.provideDynamicUrlPrefs. get resolves the context provider on every call, and
 * checkNotNullFromProvides turns a null module result into an exception instead of returning it.
 */
package com.aa.swipe.core.ioc;

import android.content.Context;
import app.config.dynamicurl.DynamicUrlPrefs;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DynamicUrlPrefsFactory implements Factory {
  private final Provider<Context> contextProvider;

  public DynamicUrlPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DynamicUrlPrefs provideDynamicUrlPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideDynamicUrlPrefs(context));
  }

  @Override
  public DynamicUrlPrefs get() {
    return provideDynamicUrlPrefs(contextProvider.get());
  }
}
