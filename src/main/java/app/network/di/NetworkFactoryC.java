/*
 * Exposes the JSON adapter from InteractionAdapterModule.createGreenFlagDisplayAdapter; no
 * dependencies, new call per get(), null rejected.
 */
package app.network.di;

public final class NetworkFactoryC implements dagger.internal.Factory {
    public static app.moshi.adapter.JsonAdapter<?> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionAdapterModule.INSTANCE.createGreenFlagDisplayAdapter());
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provide();
    }
}
