package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the CTA purchase flow adapter; the static method lets callers skip creating this
 * factory.
 */
public final class CtaPurchaseFlowDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideCtaPurchaseFlowDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.ctaPurchaseFlowDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideCtaPurchaseFlowDtoAdapter();
  }
}
