/*
 * Provides the adapter built by MoshiAdapterFactory's ctaPurchaseFlowDtoAdapter. Each get call
 * invokes the module afresh, since nothing is cached here.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CtaPurchaseFlowDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null module result throws NullPointerException.
   */
  public static JsonAdapter<?> provideCtaPurchaseFlowDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.ctaPurchaseFlowDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideCtaPurchaseFlowDtoAdapter();
  }
}
