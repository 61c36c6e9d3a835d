package app.moshi.di;

import com.squareup.moshi.Moshi;

import java.util.Set;

import app.json.JsonAdapter;
import fo.d_2;
import fo.e_2;

public final class MoshiBuilderProvider implements e_2 {
  private final e_2<Set<JsonAdapter<?>>> extraAdaptersProvider;

  public MoshiBuilderProvider(e_2<Set<JsonAdapter<?>>> extraAdaptersProvider) {
    this.extraAdaptersProvider = extraAdaptersProvider;
  }

  /**
   * A new Moshi is requested from MoshiModule with the extra adapter set each time. Only adapters
   * in the set at that call are handed over.
   */
  public static Moshi provide(Set<JsonAdapter<?>> extraAdapters) {
    return d_2.c(MoshiModule.INSTANCE.provideMoshi(extraAdapters));
  }

  @Override
  public Moshi get() {
    return provide(extraAdaptersProvider.get());
  }
}
