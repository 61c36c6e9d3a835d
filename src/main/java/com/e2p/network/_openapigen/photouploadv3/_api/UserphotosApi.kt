package com.e2p.network._openapigen.photouploadv3._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody
interface UserphotosApi {
  /**
   * Suspending call, so it must run in a coroutine; the reply arrives as Response.
   */
  @POST("/api/userphotos")
  @Headers("Accept-Version: 3")
  @KotlinxSerializationApi
  @Multipart
  suspend fun postUserphotos(@Part parts: List<MultipartBody.Part>): Response<UserPhotosPostResponse>
}
