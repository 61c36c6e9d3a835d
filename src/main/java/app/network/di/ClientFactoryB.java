/*
 * Exposes the JSON adapter from InteractionEnumAdapterModule.createInteractionIntentAdapter; no
 * dependencies, new call per get(), null rejected.
 */
package app.network.di;

public final class ClientFactoryB implements dagger.internal.Factory {
    public static app.moshi.adapter.JsonAdapter<?> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionEnumAdapterModule.INSTANCE.createInteractionIntentAdapter());
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provide();
    }
}
