package app.network.di;

public final class ClientFactoryA implements fo.e_2 {
    public static k8.a_2<?> provide() {
        // This has no dependencies, so every get() asks the module again for the conversation
        // status adapter.
        return fo.d_2.c(InteractionEnumAdapterModule.INSTANCE.createConversationStatusAdapter());
    }

    @Override
    public k8.a_2<?> get() {
        return provide();
    }
}
