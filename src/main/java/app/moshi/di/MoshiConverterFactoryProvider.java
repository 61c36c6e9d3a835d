/*
 * Wraps a Moshi instance in Retrofit's MoshiConverterFactory through MoshiModule's
 * provideMoshiConverterFactory.
 */
package app.moshi.di;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoshiConverterFactoryProvider implements Factory {
  private final Provider<Moshi> moshiProvider;

  public MoshiConverterFactoryProvider(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MoshiConverterFactory provide(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }

  @Override
  public MoshiConverterFactory get() {
    // Each call resolves Moshi from the provider and asks the module for a converter factory, and
    // a null factory throws a NullPointerException.
    return provide(moshiProvider.get());
  }
}
