/*
 * Supplies a PiiLookUpBestEffortApi to Dagger by passing a Retrofit instance to the module's
 * piiLookUpBestEffortApi method. get() pulls a Retrofit from the provider on each call and routes
 * it through the static helper, which rejects a null result.
 */
package com.e2p.network._openapigen.userspii._di;

import com.e2p.network._openapigen.userspii._api.PiiLookUpBestEffortApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory implements Factory {
  private final UsersPIIApiNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory(UsersPIIApiNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory create(
      UsersPIIApiNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; if the module method returns null, checkNotNullFromProvides
   * throws instead of handing null to the caller.
   */
  public static PiiLookUpBestEffortApi piiLookUpBestEffortApi(UsersPIIApiNetworkModule module,
      Retrofit retrofit) {
    return  Preconditions.checkNotNullFromProvides(module.piiLookUpBestEffortApi(retrofit));
  }

  @Override
  public PiiLookUpBestEffortApi get() {
    return piiLookUpBestEffortApi(module, retrofitProvider.get());
  }
}
