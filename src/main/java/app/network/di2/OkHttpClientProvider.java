package app.network.di2;

import app.network.auth.AuthInterceptor;
import app.network.ServiceInterceptor;
import app.logging.Logger;
import app.network2.NetworkConfig;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

import retrofit2.converter.moshi.MoshiConverterFactory;

import fo.d_2;
import fo.e_2;

import javax.net.ssl.X509TrustManager;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Yields a Retrofit, not an OkHttpClient. NetworkModule.provideRetrofit receives all ten
 * dependencies in one positional call.
 */
public final class OkHttpClientProvider implements e_2 {
  private final e_2<NetworkConfig> networkConfigProvider;

  private final e_2<AuthInterceptor> apiKeyInterceptorProvider;

  private final e_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final e_2<ServiceInterceptor> geographyInterceptorProvider;

  private final e_2<Dispatcher> dispatcherProvider;

  private final e_2<ConnectionPool> connectionPoolProvider;

  private final e_2<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final e_2<Authenticator> authenticatorProvider;

  private final e_2<X509TrustManager> trustManagerProvider;

  private final e_2<Logger> loggerProvider;

  public OkHttpClientProvider(e_2<NetworkConfig> networkConfigProvider,
      e_2<AuthInterceptor> apiKeyInterceptorProvider,
      e_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      e_2<ServiceInterceptor> geographyInterceptorProvider,
      e_2<Dispatcher> dispatcherProvider, e_2<ConnectionPool> connectionPoolProvider,
      e_2<MoshiConverterFactory> moshiConverterFactoryProvider,
      e_2<Authenticator> authenticatorProvider, e_2<X509TrustManager> trustManagerProvider,
      e_2<Logger> loggerProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.geographyInterceptorProvider = geographyInterceptorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Arguments are positional, so provideRetrofit must take them in this same order. Reordering
   * parameters here without matching it misroutes dependencies.
   */
  public static Retrofit provide(NetworkConfig networkConfig,
      AuthInterceptor apiKeyInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      ServiceInterceptor geographyInterceptor, Dispatcher dispatcher,
      ConnectionPool connectionPool, MoshiConverterFactory moshiConverterFactory,
      Authenticator authenticator, X509TrustManager trustManager, Logger logger) {
    return d_2.c(NetworkModule.INSTANCE.provideRetrofit(networkConfig, apiKeyInterceptor, httpLoggingInterceptor, geographyInterceptor, dispatcher, connectionPool, moshiConverterFactory, authenticator, trustManager, logger));
  }

  @Override
  public Retrofit get() {
    // All ten sources are resolved before the call, in field order, so every get() obtains each
    // dependency. This class caches nothing, so the Retrofit is requested again each time.
    return provide(networkConfigProvider.get(), apiKeyInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), geographyInterceptorProvider.get(), dispatcherProvider.get(), connectionPoolProvider.get(), moshiConverterFactoryProvider.get(), authenticatorProvider.get(), trustManagerProvider.get(), loggerProvider.get());
  }
}
