/*
 * Builds the Retrofit proxy for the best-effort PII look-up API.
 */
package com.e2p.network._openapigen.userspii._di

import com.e2p.network._openapigen.userspii._api.PiiLookUpBestEffortApi
import retrofit2.Retrofit

class UsersPIIApiNetworkModule {
  /**
   * Each call makes a fresh proxy.
   */
  fun piiLookUpBestEffortApi(retrofit: Retrofit): PiiLookUpBestEffortApi = retrofit.create(PiiLookUpBestEffortApi::class.java)
}
