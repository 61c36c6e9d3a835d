/*
 * Creates the Retrofit proxy for the admin app-context exception API.
 */
package com.e2p.network._openapigen.affinityratecard._di

import com.e2p.network._openapigen.affinityratecard._api.AdminAppContextExceptionApi
import retrofit2.Retrofit

class AffinityRateCardApiNetworkModule {
  /**
   * retrofit.create gives a fresh proxy per call.
   */
  fun adminAppContextExceptionApi(retrofit: Retrofit): AdminAppContextExceptionApi = retrofit.create(AdminAppContextExceptionApi::class.java)
}
