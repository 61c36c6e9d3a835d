package app.network.presentation;

import fo.d_2;
import fo.e_2;
import app.moshi.adapter.JsonAdapter;
/**
 * Delegates to the module instance given at construction rather than a shared singleton module.
 */
public final class RetrofitAdapterProvider implements e_2 {
  private final LiveStreamingAdapterModule module;

  public RetrofitAdapterProvider(LiveStreamingAdapterModule module) {
    this.module = module;
  }

  /**
   * module is dereferenced directly, so a null module throws here.
   */
  public static JsonAdapter<?> provide(LiveStreamingAdapterModule module) {
    return d_2.c(module.provideLiveStreamingOptInStatusAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provide(module);
  }
}
