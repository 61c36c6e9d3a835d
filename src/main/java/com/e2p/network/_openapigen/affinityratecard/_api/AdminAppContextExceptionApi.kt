package com.e2p.network._openapigen.affinityratecard._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import com.aa.swipe.network.retrofit.ApiResponse
import fs.Endpoint

/**
 * Takes no parameters and returns the response body as a String.
 */
public interface AdminAppContextExceptionApi {
  @KotlinxSerializationApi
  @Endpoint("/admin/AppContext/exception")
  public suspend fun getAdminAppContextException(): ApiResponse<String>
}
