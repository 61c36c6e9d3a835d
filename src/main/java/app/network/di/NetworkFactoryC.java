package app.network.di;

public final class NetworkFactoryC implements dagger.internal.Factory {
    public static com.squareup.moshi.JsonAdapter<?> provide() {
        // This has no dependencies, so every get() asks the module again for the green flag
        // display adapter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionAdapterModule.INSTANCE.createGreenFlagDisplayAdapter());
    }

    @Override
    public com.squareup.moshi.JsonAdapter<?> get() {
        return provide();
    }
}
