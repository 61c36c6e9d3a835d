package app.network.di;

public final class NetworkFactoryB implements fo.e_2 {
    public static k8.a_2<?> provide() {
        // This has no dependencies, so every get() asks the module again for the message direction
        // adapter.
        return fo.d_2.c(InteractionAdapterModule.INSTANCE.createMessageDirectionAdapter());
    }

    @Override
    public k8.a_2<?> get() {
        return provide();
    }
}
