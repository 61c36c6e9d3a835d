package app.di.ssl;

import fo.d_2;
import fo.e_2;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerProvider implements e_2 {
  @Override
  public X509TrustManager get() {
    return provideTrustManager();
  }

  public static X509TrustManager provideTrustManager() {
    // Takes no dependencies; every get() goes back to NetworkModule.createTrustManager.
    return d_2.c(NetworkModule.INSTANCE.createTrustManager());
  }
}
