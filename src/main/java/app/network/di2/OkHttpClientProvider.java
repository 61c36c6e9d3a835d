/*
 * Assembles a Retrofit instance by resolving ten dependencies and handing them to NetworkModule's
 * provideRetrofit. They are the network configuration, an AuthInterceptor, an OkHttp logging
 * interceptor, a ServiceInterceptor, the OkHttp dispatcher and connection pool, the Moshi
 * converter factory, the Authenticator, an X509 trust manager and a Logger. Unlike the
 * authenticator factory, every dependency is resolved eagerly, so each get() calls get() on all
 * ten providers. How the pieces are combined is decided inside provideRetrofit.
 */
package app.network.di2;

import app.network.auth.AuthInterceptor;
import app.network.ServiceInterceptor;
import app.logging.Logger;
import app.network2.NetworkConfig;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

import retrofit2.converter.moshi.MoshiConverterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import javax.net.ssl.X509TrustManager;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class OkHttpClientProvider implements Factory {
  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<AuthInterceptor> apiKeyInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ServiceInterceptor> geographyInterceptorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until get() runs.
   */
  public OkHttpClientProvider(Provider<NetworkConfig> networkConfigProvider,
      Provider<AuthInterceptor> apiKeyInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ServiceInterceptor> geographyInterceptorProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<Authenticator> authenticatorProvider, Provider<X509TrustManager> trustManagerProvider,
      Provider<Logger> loggerProvider) {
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

  public static Retrofit provide(NetworkConfig networkConfig,
      AuthInterceptor apiKeyInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      ServiceInterceptor geographyInterceptor, Dispatcher dispatcher,
      ConnectionPool connectionPool, MoshiConverterFactory moshiConverterFactory,
      Authenticator authenticator, X509TrustManager trustManager, Logger logger) {
    // Arguments are passed through in the same order they arrive. A null Retrofit from
    // provideRetrofit throws a NullPointerException here rather than at a later call site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(networkConfig, apiKeyInterceptor, httpLoggingInterceptor, geographyInterceptor, dispatcher, connectionPool, moshiConverterFactory, authenticator, trustManager, logger));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. Any
    // provider that builds its instance on first request is constructed in that order, and a
    // provider that throws stops the build before provideRetrofit runs.
    return provide(networkConfigProvider.get(), apiKeyInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), geographyInterceptorProvider.get(), dispatcherProvider.get(), connectionPoolProvider.get(), moshiConverterFactoryProvider.get(), authenticatorProvider.get(), trustManagerProvider.get(), loggerProvider.get());
  }
}
