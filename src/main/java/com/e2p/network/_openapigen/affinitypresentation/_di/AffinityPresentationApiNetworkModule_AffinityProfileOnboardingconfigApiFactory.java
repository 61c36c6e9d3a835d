/*
 * Builds an AffinityProfileOnboardingconfigApi for Dagger from an
 * AffinityPresentationApiNetworkModule and a Retrofit provider. The factory holds both and, on
 * each get(), asks the provider for a Retrofit. It then hands it to the static helper, which calls
 * the module and checks the result is not null.
 */
package com.e2p.network._openapigen.affinitypresentation._di;

import com.e2p.network._openapigen.affinitypresentation._api.AffinityProfileOnboardingconfigApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffinityPresentationApiNetworkModule_AffinityProfileOnboardingconfigApiFactory implements Provider<AffinityProfileOnboardingconfigApi> {
  private final AffinityPresentationApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AffinityPresentationApiNetworkModule_AffinityProfileOnboardingconfigApiFactory(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffinityProfileOnboardingconfigApi get() {
    return affinityProfileOnboardingconfigApi(module, retrofitProvider.get());
  }

  /**
   * Only entry point for instances, because the constructor is private; it wraps the arguments
   * without calling either of them, so no Retrofit or API is made until get().
   */
  public static AffinityPresentationApiNetworkModule_AffinityProfileOnboardingconfigApiFactory create(
      AffinityPresentationApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AffinityPresentationApiNetworkModule_AffinityProfileOnboardingconfigApiFactory(module, retrofitProvider);
  }

  public static AffinityProfileOnboardingconfigApi affinityProfileOnboardingconfigApi(
      AffinityPresentationApiNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.affinityProfileOnboardingconfigApi(retrofit));
  }
}
