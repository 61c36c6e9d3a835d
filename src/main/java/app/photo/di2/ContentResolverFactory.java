package app.photo.di2;

import android.content.ContentResolver;
import android.content.Context;

import fo.d_2;
import fo.e_2;

/**
 * Gives a ContentResolver taken from the Context through PhotoPickerModule.
 */
public final class ContentResolverFactory implements e_2<ContentResolver> {
  private final e_2<Context> contextProvider;

  public ContentResolverFactory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentResolver provideContentResolver(Context context) {
    return d_2.c(PhotoPickerModule.INSTANCE.provideContentResolver(context));
  }

  @Override
  public ContentResolver get() {
    // The Context is fetched each time, so the resolver follows whichever Context that returns.
    return provideContentResolver(contextProvider.get());
  }
}
