package app.di.factories;

import fo.d_2;
import fo.e_2;
import k8.a_2;

/**
 * Takes no dependencies. Every get() asks RtnAdapterProvider.INSTANCE for an adapter.
 */
public final class FactoryProviderFactory implements e_2<a_2<?>> {
    public static a_2<?> provideFactory() {
        return d_2.c(RtnAdapterProvider.INSTANCE.createRtnAdapter());
    }

    @Override
    public a_2<?> get() {
        return provideFactory();
    }
}
