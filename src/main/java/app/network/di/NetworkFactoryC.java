package app.network.di;

public final class NetworkFactoryC implements fo.e_2 {
    public static k8.a_2<?> provide() {
        // This has no dependencies, so every get() asks the module again for the green flag
        // display adapter.
        return fo.d_2.c(InteractionAdapterModule.INSTANCE.createGreenFlagDisplayAdapter());
    }

    @Override
    public k8.a_2<?> get() {
        return provide();
    }
}
