/*
 * Hands out an AffinityMatchesReceivedPendingStackApi by calling an
 * AffinityPresentationApiNetworkModule with a Retrofit drawn from a provider. Instances come only
 * from create. get() pulls a Retrofit and forwards both module and Retrofit to the static helper,
 * which returns the module's result or throws if it is null.
 */
package com.e2p.network._openapigen.affinitypresentation._di;

import com.e2p.network._openapigen.affinitypresentation._api.AffinityMatchesReceivedPendingStackApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityPresentationApiNetworkModule_AffinityMatchesReceivedPendingStackApiFactory implements Provider<AffinityMatchesReceivedPendingStackApi> {
  private final AffinityPresentationApiNetworkModule module;

  /**
   * Kept as a provider instead of a Retrofit, so building this factory does not build Retrofit;
   * the first Retrofit is requested only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  private AffinityPresentationApiNetworkModule_AffinityMatchesReceivedPendingStackApiFactory(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffinityMatchesReceivedPendingStackApi get() {
    return affinityMatchesReceivedPendingStackApi(module, retrofitProvider.get());
  }

  public static AffinityPresentationApiNetworkModule_AffinityMatchesReceivedPendingStackApiFactory create(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityPresentationApiNetworkModule_AffinityMatchesReceivedPendingStackApiFactory(module, retrofitProvider);
  }

  public static AffinityMatchesReceivedPendingStackApi affinityMatchesReceivedPendingStackApi(
      AffinityPresentationApiNetworkModule instance, Retrofit retrofit) {
    // A null from the module's method ends in a NullPointerException here instead of being passed
    // to whatever injected this API.
    return Preconditions.checkNotNullFromProvides(instance.affinityMatchesReceivedPendingStackApi(retrofit));
  }
}
