/*
 * Stateless factory that returns NetworkModule.INSTANCE.createTrustManager() on every get() and
 * throws a NullPointerException when that call yields null.
 */
package app.di.ssl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerProvider implements Factory {
  @Override
  public X509TrustManager get() {
    return provideTrustManager();
  }

  public static X509TrustManager provideTrustManager() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createTrustManager());
  }
}
