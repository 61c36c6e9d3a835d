package app.moshi.di;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

import fo.d_2;
import fo.e_2;

public final class MoshiConverterFactoryProvider implements e_2 {
  private final e_2<Moshi> moshiProvider;

  public MoshiConverterFactoryProvider(e_2<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  /**
   * The converter is built from whichever Moshi is passed in. Nothing here keeps it between calls.
   */
  public static MoshiConverterFactory provide(Moshi moshi) {
    return d_2.c(MoshiModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }

  @Override
  public MoshiConverterFactory get() {
    // The Moshi is fetched from its source on every call.
    return provide(moshiProvider.get());
  }
}
