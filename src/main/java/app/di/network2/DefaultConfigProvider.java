package app.di.network2;

import app.network.json.AdapterBinding;
import fo.d_2;
import fo.e_2;

/**
 * Takes no dependencies; each get() asks NotifyAdapters for the digest-frequency adapter.
 */
public final class DefaultConfigProvider implements e_2 {
  @Override
  public AdapterBinding<?> get() {
    return provideDefaultConfig();
  }

  public static AdapterBinding<?> provideDefaultConfig() {
    return d_2.c(NotifyAdapters.INSTANCE.digestFrequencyAdapter());
  }
}
