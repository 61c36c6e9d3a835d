package app.di.providers;

import fo.d_2;
import fo.e_2;
import k8.a_2;

/**
 * Supplies the adapter from ConfigAdapters.createSwiperConfigAdapter. The module instance is fixed
 * at construction.
 */
public final class SecondProviderFactory implements e_2<a_2<?>> {
    private final ConfigAdapters module;

    public SecondProviderFactory(ConfigAdapters module) {
        this.module = module;
    }

    @Override
    public a_2<?> get() {
        return provideSecond(module);
    }

    public static a_2<?> provideSecond(ConfigAdapters instance) {
        return d_2.c(instance.createSwiperConfigAdapter());
    }
}
