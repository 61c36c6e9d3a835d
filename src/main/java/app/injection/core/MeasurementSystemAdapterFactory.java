/*
 * Returns the adapter built by MoshiAdapterFactory's measurementSystemAdapter. It takes no inputs,
 * so get simply delegates to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MeasurementSystemAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null adapter throws NullPointerException.
   */
  public static JsonAdapter<?> provideMeasurementSystemAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.measurementSystemAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideMeasurementSystemAdapter();
  }
}
