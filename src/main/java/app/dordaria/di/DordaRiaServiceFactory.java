package app.dordaria.di;

import app.network.service.ServiceProvider;

import Mn.t_2;

import fo.d_2;
import fo.e_2;

import yp.x_2;

/**
 * Supplies the ServiceProvider for the currently-into service. The module is reached through its
 * INSTANCE, so no module is held here.
 */
public final class DordaRiaServiceFactory implements e_2<ServiceProvider<?>> {
    private final e_2<t_2> moshiProvider;

    private final e_2<x_2> retrofitProvider;

    public DordaRiaServiceFactory(e_2<t_2> moshiProvider, e_2<x_2> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Both providers are handed on unresolved. This method never calls get() on them, so resolving
     * them is left to the module.
     */
    public static ServiceProvider<?> provideDordaRiaService(Bo.a_2<t_2> moshiProvider,
        Bo.a_2<x_2> retrofitProvider) {
        return d_2.c(DordaRiaServiceModule.INSTANCE.provideServiceFactory(moshiProvider, retrofitProvider));
    }

    @Override
    public ServiceProvider<?> get() {
        return provideDordaRiaService(this.moshiProvider, this.retrofitProvider);
    }
}
