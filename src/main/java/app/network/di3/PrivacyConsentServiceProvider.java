package app.network.di3;

import app.network.service.Service;

import com.squareup.moshi.Moshi;

import android.content.Context;

import fo.d_2;
import fo.e_2;

import retrofit2.Retrofit;

public final class PrivacyConsentServiceProvider implements e_2 {
  private final e_2<Moshi> moshiProvider;

  private final e_2<Retrofit> retrofitProvider;

  private final e_2<Context> contextProvider;

  public PrivacyConsentServiceProvider(e_2<Moshi> moshiProvider,
      e_2<Retrofit> retrofitProvider, e_2<Context> contextProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Only the Context is resolved before the call. Moshi and Retrofit pass through as sources to
   * createPrivacyServiceProvider, so neither is obtained here.
   */
  public static Service<?> provide(Bo.a_2<Moshi> moshi, Bo.a_2<Retrofit> retrofit,
      Context context) {
    return d_2.c(PrivacyServiceModule.INSTANCE.createPrivacyServiceProvider(moshi, retrofit, context));
  }

  @Override
  public Service<?> get() {
    return provide(moshiProvider, retrofitProvider, contextProvider.get());
  }
}
