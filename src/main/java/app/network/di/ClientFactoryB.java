package app.network.di;

public final class ClientFactoryB implements dagger.internal.Factory {
    public static com.squareup.moshi.JsonAdapter<?> provide() {
        // This has no dependencies, so every get() asks the module again for the interaction
        // intent adapter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionEnumAdapterModule.INSTANCE.createInteractionIntentAdapter());
    }

    @Override
    public com.squareup.moshi.JsonAdapter<?> get() {
        return provide();
    }
}
