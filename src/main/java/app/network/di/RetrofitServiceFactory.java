package app.network.di;

import Mn.t_2;

import app.network.service.ServiceProvider;

import yp.x_2;

public final class RetrofitServiceFactory implements fo.e_2 {
    private final fo.e_2<t_2> moshiProvider;
    private final fo.e_2<x_2> retrofitProvider;

    public RetrofitServiceFactory(fo.e_2<t_2> moshiProvider, fo.e_2<x_2> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceProvider<?> provideRetrofitService(Bo.a_2<t_2> moshi, Bo.a_2<x_2> retrofit) {
        return fo.d_2.c(InteractionsServiceModule.INSTANCE.createInteractionsServiceFactory(moshi, retrofit));
    }

    @Override
    public ServiceProvider<?> get() {
        // The providers go in without get(), so moshi and retrofit are not obtained here;
        // createInteractionsServiceFactory receives them as they are.
        return provideRetrofitService(moshiProvider, retrofitProvider);
    }
}
