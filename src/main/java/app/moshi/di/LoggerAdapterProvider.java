package app.moshi.di;

import app.logging.Logger;

import app.json.JsonAdapter;
import fo.d_2;
import fo.e_2;

public final class LoggerAdapterProvider implements e_2 {
  private final e_2<Logger> loggerProvider;

  public LoggerAdapterProvider(e_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static JsonAdapter<?> provide(Logger logger) {
    // The logger goes to MoshiModule's UTC date adapter. A new adapter is requested on each get().
    return d_2.c(MoshiModule.INSTANCE.provideUTCDateAdapter(logger));
  }

  @Override
  public JsonAdapter<?> get() {
    return provide(loggerProvider.get());
  }
}
