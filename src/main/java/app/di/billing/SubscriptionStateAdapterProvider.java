/*
 * Supplies the subscription state JsonAdapter from the shared BillingAdapters instance. It needs
 * no dependencies, and a null adapter throws NullPointerException.
 */
package app.di.billing;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.moshi.adapter.JsonAdapter;

public final class SubscriptionStateAdapterProvider implements Provider {
    public static JsonAdapter<?> provideService() {
        return Preconditions.checkNotNull(BillingAdapters.INSTANCE.createSubscriptionStateAdapter());
    }

    @Override
    public JsonAdapter<?> get() {
        return provideService();
    }
}
