/*
 * Exposes the JSON adapter from InteractionEnumAdapterModule.createMessageTypeAdapter; no
 * dependencies, new call per get(), null rejected.
 */
package app.network.di;

public final class ClientFactoryD implements dagger.internal.Factory {
    public static app.moshi.adapter.JsonAdapter<?> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionEnumAdapterModule.INSTANCE.createMessageTypeAdapter());
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provide();
    }
}
