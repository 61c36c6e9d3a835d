package com.e2p.network._openapigen.photouploadv3._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import cs.w_2
import fs.k_2
import fs.l_2
import fs.o_2
import fs.q_2
import sr.D_2

interface UserphotosApi {
  /**
   * Suspending call, so it must run in a coroutine; the reply arrives as w_2.
   */
  @o_2("/api/userphotos")
  @k_2("Accept-Version: 3")
  @KotlinxSerializationApi
  @l_2
  suspend fun postUserphotos(@q_2 parts: List<D_2.c_2>): w_2<UserPhotosPostResponse>
}
