/*
 * Exposes the JSON adapter from InteractionAdapterModule.createAffinityInteractionAdapter; no
 * dependencies, new call per get(), null rejected.
 */
package app.network.di;

public final class NetworkFactoryA implements dagger.internal.Factory {
    public static app.moshi.adapter.JsonAdapter<?> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionAdapterModule.INSTANCE.createAffinityInteractionAdapter());
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provide();
    }
}
