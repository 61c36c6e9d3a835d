/*
 * Declares a Retrofit GET on /admin/AppContext/exception; the suspend call returns the full
 * Response with its body read as a String.
 */
package com.e2p.network._openapigen.affinityratecard._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.GET

public interface AdminAppContextExceptionApi {
  @KotlinxSerializationApi
  @GET("/admin/AppContext/exception")
  public suspend fun getAdminAppContextException(): Response<String>
}
