/*
 * Exposes the JSON adapter from InteractionAdapterModule.createMessageDirectionAdapter; no
 * dependencies, new call per get(), null rejected.
 */
package app.network.di;

public final class NetworkFactoryB implements dagger.internal.Factory {
    public static app.moshi.adapter.JsonAdapter<?> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionAdapterModule.INSTANCE.createMessageDirectionAdapter());
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provide();
    }
}
