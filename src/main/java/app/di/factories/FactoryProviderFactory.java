/*
 * Supplies a JSON adapter built by RtnAdapterProvider.INSTANCE. get() delegates to the static
 * method, which throws if the adapter is null.
 */
package app.di.factories;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.moshi.adapter.JsonAdapter;

public final class FactoryProviderFactory implements Factory<JsonAdapter<?>> {
    public static JsonAdapter<?> provideFactory() {
        return Preconditions.checkNotNullFromProvides(RtnAdapterProvider.INSTANCE.createRtnAdapter());
    }

    @Override
    public JsonAdapter<?> get() {
        return provideFactory();
    }
}
