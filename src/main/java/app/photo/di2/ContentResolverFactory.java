/*
 * Supplies an Android ContentResolver by passing a Context from its provider to
 * PhotoPickerModule.INSTANCE.provideContentResolver. PhotoPickerRepoFactory takes a provider of
 * this same type.
 */
package app.photo.di2;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentResolver provideContentResolver(Context context) {
    // A null resolver from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PhotoPickerModule.INSTANCE.provideContentResolver(context));
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }
}
