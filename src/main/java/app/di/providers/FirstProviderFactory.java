/*
 * Supplies the adapter returned by the held ConfigAdapters module's createFeaturesStatusAdapter.
 * get() and the static method share one path, which rejects a null result with an exception.
 */
package app.di.providers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.moshi.adapter.JsonAdapter;

public final class FirstProviderFactory implements Factory<JsonAdapter<?>> {
    private final ConfigAdapters module;

    public FirstProviderFactory(ConfigAdapters module) {
        this.module = module;
    }

    @Override
    public JsonAdapter<?> get() {
        return provideFirst(module);
    }

    public static JsonAdapter<?> provideFirst(ConfigAdapters instance) {
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesStatusAdapter());
    }
}
