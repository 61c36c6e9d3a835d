package app.network.di;

import Mn.t_2;

import app.network.service.ServiceProvider;

import yp.x_2;

public final class ApiServiceFactory implements fo.e_2 {
    private final fo.e_2<t_2> moshiProvider;
    private final fo.e_2<x_2> retrofitProvider;

    public ApiServiceFactory(fo.e_2<t_2> moshiProvider, fo.e_2<x_2> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceProvider<?> provideApiService(Bo.a_2<t_2> moshi, Bo.a_2<x_2> retrofit) {
        return fo.d_2.c(AffinityServiceModule.INSTANCE.createAffinityServiceFactory(moshi, retrofit));
    }

    @Override
    public ServiceProvider<?> get() {
        // Both providers are handed over without get(), so the moshi and retrofit values are not
        // obtained during this call.
        return provideApiService(moshiProvider, retrofitProvider);
    }
}
