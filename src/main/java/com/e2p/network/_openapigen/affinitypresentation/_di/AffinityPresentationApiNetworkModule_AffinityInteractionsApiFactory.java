/*
 * Produces an AffinityInteractionsApi on demand from an AffinityPresentationApiNetworkModule and a
 * Retrofit provider. create stores both, and get() fetches a Retrofit and routes it through the
 * static helper into the module. The helper refuses to return null.
 */
package com.e2p.network._openapigen.affinitypresentation._di;

import com.e2p.network._openapigen.affinitypresentation._api.AffinityInteractionsApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityPresentationApiNetworkModule_AffinityInteractionsApiFactory implements Provider<AffinityInteractionsApi> {
  private final AffinityPresentationApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AffinityPresentationApiNetworkModule_AffinityInteractionsApiFactory(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffinityInteractionsApi get() {
    // The Retrofit is requested again on every call rather than read once at construction, so the
    // provider's own scoping decides whether the same instance comes back.
    return affinityInteractionsApi(module, retrofitProvider.get());
  }

  public static AffinityPresentationApiNetworkModule_AffinityInteractionsApiFactory create(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityPresentationApiNetworkModule_AffinityInteractionsApiFactory(module, retrofitProvider);
  }

  public static AffinityInteractionsApi affinityInteractionsApi(
      AffinityPresentationApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.affinityInteractionsApi(retrofit));
  }
}
