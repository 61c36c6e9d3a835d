package com.e2p.network._openapigen.photouploadv3._di

import com.e2p.network._openapigen.photouploadv3._api.UserphotosApi
import cs.x_2

class PhotoUploadV3ApiNetworkModule {
  /**
   * Each call invokes b again, and this module keeps no cached instance.
   */
  fun userphotosApi(retrofit: x_2): UserphotosApi = retrofit.b(UserphotosApi::class.java)
}
