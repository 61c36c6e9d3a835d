/*
 * Supplies a Service built by PrivacyServiceModule's createPrivacyServiceProvider from Moshi,
 * Retrofit and an Android Context. get() resolves the Context on every call but passes the Moshi
 * and Retrofit providers unresolved, leaving it to the module method to obtain them. A null result
 * throws a NullPointerException.
 */
package app.network.di3;

import app.network.service.Service;

import com.squareup.moshi.Moshi;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PrivacyConsentServiceProvider implements Factory {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public PrivacyConsentServiceProvider(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Mirrors get(): the Context arrives as a value and the other two arrive as javax.inject
   * providers.
   */
  public static Service<?> provide(javax.inject.Provider<Moshi> moshi, javax.inject.Provider<Retrofit> retrofit,
      Context context) {
    return Preconditions.checkNotNullFromProvides(PrivacyServiceModule.INSTANCE.createPrivacyServiceProvider(moshi, retrofit, context));
  }

  @Override
  public Service<?> get() {
    return provide(moshiProvider, retrofitProvider, contextProvider.get());
  }
}
