/*
 * Exposes the JSON adapter from InteractionAdapterModule.createPaginationTypeAdapter; no
 * dependencies, new call per get(), null rejected.
 */
package app.network.di;

public final class NetworkFactoryD implements dagger.internal.Factory {
    public static app.moshi.adapter.JsonAdapter<?> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionAdapterModule.INSTANCE.createPaginationTypeAdapter());
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provide();
    }
}
