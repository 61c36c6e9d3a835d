/*
 * Supplies the adapter from provideLiveStreamingOptInStatusAdapter on a held
 * LiveStreamingAdapterModule instance. It has no provider dependencies, and a null adapter throws
 * a NullPointerException.
 */
package app.network.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.moshi.adapter.JsonAdapter;
public final class RetrofitAdapterProvider implements Factory<JsonAdapter<?>> {
  private final LiveStreamingAdapterModule module;

  public RetrofitAdapterProvider(LiveStreamingAdapterModule module) {
    this.module = module;
  }

  public static JsonAdapter<?> provide(LiveStreamingAdapterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLiveStreamingOptInStatusAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provide(module);
  }
}
