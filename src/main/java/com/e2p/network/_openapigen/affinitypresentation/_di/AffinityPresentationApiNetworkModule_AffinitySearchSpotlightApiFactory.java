/*
 * Supplies an AffinitySearchSpotlightApi to Dagger by combining an
 * AffinityPresentationApiNetworkModule with a Retrofit provider. The flow runs from create to a
 * stored factory, then from get() to a fresh Retrofit lookup. From there the static helper calls
 * the module and returns its result only if it is not null.
 */
package com.e2p.network._openapigen.affinitypresentation._di;

import com.e2p.network._openapigen.affinitypresentation._api.AffinitySearchSpotlightApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityPresentationApiNetworkModule_AffinitySearchSpotlightApiFactory implements Provider<AffinitySearchSpotlightApi> {
  private final AffinityPresentationApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so outside code must go through create; the module and provider are fixed for the
   * factory's lifetime because both fields are final.
   */
  private AffinityPresentationApiNetworkModule_AffinitySearchSpotlightApiFactory(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffinitySearchSpotlightApi get() {
    return affinitySearchSpotlightApi(module, retrofitProvider.get());
  }

  public static AffinityPresentationApiNetworkModule_AffinitySearchSpotlightApiFactory create(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityPresentationApiNetworkModule_AffinitySearchSpotlightApiFactory(module, retrofitProvider);
  }

  public static AffinitySearchSpotlightApi affinitySearchSpotlightApi(
      AffinityPresentationApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.affinitySearchSpotlightApi(retrofit));
  }
}
