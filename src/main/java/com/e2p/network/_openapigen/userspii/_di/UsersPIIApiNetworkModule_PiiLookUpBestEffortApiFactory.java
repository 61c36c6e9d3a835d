package com.e2p.network._openapigen.userspii._di;

import com.e2p.network._openapigen.userspii._api.PiiLookUpBestEffortApi;

import cs.x_2;

import lq.d_2;
import lq.e_2;

public final class UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory implements e_2 {
  private final UsersPIIApiNetworkModule module;

  private final e_2<x_2> retrofitProvider;

  private UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory(UsersPIIApiNetworkModule module,
      e_2<x_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory create(
      UsersPIIApiNetworkModule module, e_2<x_2> retrofitProvider) {
    return new UsersPIIApiNetworkModule_PiiLookUpBestEffortApiFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds the retrofit instance build the API directly, without going
   * through a provider.
   */
  public static PiiLookUpBestEffortApi piiLookUpBestEffortApi(UsersPIIApiNetworkModule module,
      x_2 retrofit) {
    return  d_2.c(module.piiLookUpBestEffortApi(retrofit));
  }

  @Override
  public PiiLookUpBestEffortApi get() {
    return piiLookUpBestEffortApi(module, retrofitProvider.get());
  }
}
