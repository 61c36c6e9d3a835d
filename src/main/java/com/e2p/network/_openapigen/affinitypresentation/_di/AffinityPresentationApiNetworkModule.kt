/*
 * Turns a shared Retrofit instance into proxies for six affinity presentation APIs: configurable
 * monetization features, interactions, the pending received-match stack, onboarding config,
 * profile submit and search spotlight. Each method stands alone and calls retrofit.create on its
 * interface, so the base URL, client and converters all come from the Retrofit passed in.
 */
package com.e2p.network._openapigen.affinitypresentation._di

import com.e2p.network._openapigen.affinitypresentation._api.AffinityFeaturesConfigurableMonetizationApi
import com.e2p.network._openapigen.affinitypresentation._api.AffinityInteractionsApi
import com.e2p.network._openapigen.affinitypresentation._api.AffinityMatchesReceivedPendingStackApi
import com.e2p.network._openapigen.affinitypresentation._api.AffinityProfileOnboardingconfigApi
import com.e2p.network._openapigen.affinitypresentation._api.AffinityProfileSubmitApi
import com.e2p.network._openapigen.affinitypresentation._api.AffinitySearchSpotlightApi
import retrofit2.Retrofit

class AffinityPresentationApiNetworkModule {
  /**
   * retrofit.create builds a new dynamic proxy each time, so calling this twice yields two
   * instances and the caller decides whether to share one.
   */
  fun affinityFeaturesConfigurableMonetizationApi(retrofit: Retrofit): AffinityFeaturesConfigurableMonetizationApi = retrofit.create(AffinityFeaturesConfigurableMonetizationApi::class.java)

  fun affinityInteractionsApi(retrofit: Retrofit): AffinityInteractionsApi = retrofit.create(AffinityInteractionsApi::class.java)

  fun affinityMatchesReceivedPendingStackApi(retrofit: Retrofit): AffinityMatchesReceivedPendingStackApi = retrofit.create(AffinityMatchesReceivedPendingStackApi::class.java)

  fun affinityProfileOnboardingconfigApi(retrofit: Retrofit): AffinityProfileOnboardingconfigApi = retrofit.create(AffinityProfileOnboardingconfigApi::class.java)

  fun affinityProfileSubmitApi(retrofit: Retrofit): AffinityProfileSubmitApi = retrofit.create(AffinityProfileSubmitApi::class.java)

  fun affinitySearchSpotlightApi(retrofit: Retrofit): AffinitySearchSpotlightApi = retrofit.create(AffinitySearchSpotlightApi::class.java)
}
