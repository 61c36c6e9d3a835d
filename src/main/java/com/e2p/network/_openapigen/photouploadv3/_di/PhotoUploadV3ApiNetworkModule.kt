package com.e2p.network._openapigen.photouploadv3._di

import com.e2p.network._openapigen.photouploadv3._api.UserphotosApi
import retrofit2.Retrofit

class PhotoUploadV3ApiNetworkModule {
  /**
   * Each call invokes create again, and this module keeps no cached instance.
   */
  fun userphotosApi(retrofit: Retrofit): UserphotosApi = retrofit.create(UserphotosApi::class.java)
}
