package com.e2p.network._openapigen.dordaria._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import cs.w_2
import fs.f_2
import fs.t_2

interface SelfcurrentinterestsSingleApi {
    /**
     * userId is optional and defaults to null when the caller omits it.
     */
    @KotlinxSerializationApi
    @f_2("/api/selfcurrentinterests/single")
    suspend fun getSelfcurrentinterestsSingle(
        @t_2("userId") userId: String? = null,
    ): w_2<SelfCurrentInterestsGetResponse>
}
