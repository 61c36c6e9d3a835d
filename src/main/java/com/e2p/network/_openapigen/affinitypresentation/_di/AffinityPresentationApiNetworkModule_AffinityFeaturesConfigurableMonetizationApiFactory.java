/*
 * Gives Dagger an AffinityFeaturesConfigurableMonetizationApi built from an
 * AffinityPresentationApiNetworkModule and a Retrofit provider. create wraps the two inputs, and
 * get() reads a Retrofit each time it runs and hands it to the static helper. The helper asks the
 * module for the API and fails on null. Nothing is cached here, so any reuse of the API object
 * depends on the module and the Retrofit provider.
 */
package com.e2p.network._openapigen.affinitypresentation._di;

import com.e2p.network._openapigen.affinitypresentation._api.AffinityFeaturesConfigurableMonetizationApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityPresentationApiNetworkModule_AffinityFeaturesConfigurableMonetizationApiFactory implements Provider<AffinityFeaturesConfigurableMonetizationApi> {
  private final AffinityPresentationApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AffinityPresentationApiNetworkModule_AffinityFeaturesConfigurableMonetizationApiFactory(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffinityFeaturesConfigurableMonetizationApi get() {
    return affinityFeaturesConfigurableMonetizationApi(module, retrofitProvider.get());
  }

  public static AffinityPresentationApiNetworkModule_AffinityFeaturesConfigurableMonetizationApiFactory create(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityPresentationApiNetworkModule_AffinityFeaturesConfigurableMonetizationApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so code that already holds a module and a Retrofit can get the API without a factory
   * instance; checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static AffinityFeaturesConfigurableMonetizationApi affinityFeaturesConfigurableMonetizationApi(
      AffinityPresentationApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.affinityFeaturesConfigurableMonetizationApi(retrofit));
  }
}
