/*
 * Creates an AffinityProfileSubmitApi through an AffinityPresentationApiNetworkModule using a
 * Retrofit from a provider. create builds the factory, and get() obtains a Retrofit for that call.
 * The static helper does the actual module call and null check.
 */
package com.e2p.network._openapigen.affinitypresentation._di;

import com.e2p.network._openapigen.affinitypresentation._api.AffinityProfileSubmitApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityPresentationApiNetworkModule_AffinityProfileSubmitApiFactory implements Provider<AffinityProfileSubmitApi> {
  private final AffinityPresentationApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AffinityPresentationApiNetworkModule_AffinityProfileSubmitApiFactory(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffinityProfileSubmitApi get() {
    return affinityProfileSubmitApi(module, retrofitProvider.get());
  }

  public static AffinityPresentationApiNetworkModule_AffinityProfileSubmitApiFactory create(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityPresentationApiNetworkModule_AffinityProfileSubmitApiFactory(module, retrofitProvider);
  }

  /**
   * Runs the module's affinityProfileSubmitApi with the given Retrofit; checkNotNullFromProvides
   * passes a non-null result through unchanged and throws a NullPointerException on null.
   */
  public static AffinityProfileSubmitApi affinityProfileSubmitApi(
      AffinityPresentationApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.affinityProfileSubmitApi(retrofit));
  }
}
