/*
 * Provides an AdminAppContextExceptionApi from an AffinityRateCardApiNetworkModule and a Retrofit
 * provider. create stores the pair, and get() draws a Retrofit and delegates to the static helper.
 * The helper calls the module's method and throws rather than return null.
 */
package com.e2p.network._openapigen.affinityratecard._di;

import com.e2p.network._openapigen.affinityratecard._api.AdminAppContextExceptionApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityRateCardApiNetworkModule_AdminAppContextExceptionApiFactory implements Provider<AdminAppContextExceptionApi> {
  private final AffinityRateCardApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AffinityRateCardApiNetworkModule_AdminAppContextExceptionApiFactory(
      AffinityRateCardApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminAppContextExceptionApi get() {
    // Goes through the static helper rather than calling the module directly, so the null check
    // applies on this path as well; the Retrofit is looked up on each call.
    return adminAppContextExceptionApi(module, retrofitProvider.get());
  }

  public static AffinityRateCardApiNetworkModule_AdminAppContextExceptionApiFactory create(
      AffinityRateCardApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityRateCardApiNetworkModule_AdminAppContextExceptionApiFactory(module, retrofitProvider);
  }

  public static AdminAppContextExceptionApi adminAppContextExceptionApi(
      AffinityRateCardApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.adminAppContextExceptionApi(retrofit));
  }
}
