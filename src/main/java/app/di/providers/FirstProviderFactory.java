package app.di.providers;

import fo.d_2;
import fo.e_2;
import k8.a_2;

/**
 * Supplies the adapter from ConfigAdapters.createFeaturesStatusAdapter. The module instance is
 * fixed at construction.
 */
public final class FirstProviderFactory implements e_2<a_2<?>> {
    private final ConfigAdapters module;

    public FirstProviderFactory(ConfigAdapters module) {
        this.module = module;
    }

    @Override
    public a_2<?> get() {
        return provideFirst(module);
    }

    public static a_2<?> provideFirst(ConfigAdapters instance) {
        return d_2.c(instance.createFeaturesStatusAdapter());
    }
}
