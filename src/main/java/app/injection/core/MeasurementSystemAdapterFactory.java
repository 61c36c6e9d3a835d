package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the measurement system adapter; a null module result fails fast with
 * NullPointerException here.
 */
public final class MeasurementSystemAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideMeasurementSystemAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.measurementSystemAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideMeasurementSystemAdapter();
  }
}
