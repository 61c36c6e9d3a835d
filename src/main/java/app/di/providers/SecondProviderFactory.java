/*
 * Supplies the adapter from the held ConfigAdapters module's createSwiperConfigAdapter. get()
 * routes through the static method, so callers passing their own module instance get the same null
 * check.
 */
package app.di.providers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.moshi.adapter.JsonAdapter;

public final class SecondProviderFactory implements Factory<JsonAdapter<?>> {
    private final ConfigAdapters module;

    public SecondProviderFactory(ConfigAdapters module) {
        this.module = module;
    }

    @Override
    public JsonAdapter<?> get() {
        return provideSecond(module);
    }

    public static JsonAdapter<?> provideSecond(ConfigAdapters instance) {
        return Preconditions.checkNotNullFromProvides(instance.createSwiperConfigAdapter());
    }
}
