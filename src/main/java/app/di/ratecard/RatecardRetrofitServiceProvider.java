/*
 * Supplies the rate card ServiceProvider by calling createRateCardAdapter on the injected
 * RateCardServiceModule with Moshi and Retrofit providers. A null result throws
 * NullPointerException.
 */
package app.di.ratecard;

import app.network.service.ServiceProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RatecardRetrofitServiceProvider implements Provider {
    private final RateCardServiceModule module;
    private final Provider<Moshi> moshiProvider;
    private final Provider<Retrofit> retrofitProvider;

    public static ServiceProvider<?> provideService(RateCardServiceModule rateCardServiceModule, dagger.internal.Provider<Moshi> provider, dagger.internal.Provider<Retrofit> provider2) {
        return Preconditions.checkNotNull(rateCardServiceModule.createRateCardAdapter(provider, provider2));
    }

    public RatecardRetrofitServiceProvider(RateCardServiceModule rateCardServiceModule, Provider<Moshi> provider, Provider<Retrofit> provider2) {
        this.module = rateCardServiceModule;
        this.moshiProvider = provider;
        this.retrofitProvider = provider2;
    }

    @Override
    public ServiceProvider<?> get() {
        // The providers go to the module unresolved, so resolving Moshi and Retrofit is left to
        // the module, not done here.
        return provideService(this.module, this.moshiProvider, this.retrofitProvider);
    }
}
