package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.o_2

interface SelfieverificationApproveApi {
    /**
     * Takes no parameters, so this call sends no request object at all.
     */
    @KotlinxSerializationApi
    @o_2("/api/selfieverification/approve")
    suspend fun postSelfieverificationApprove(): w_2<ApproveSelfieVerificationPostResponse>
}
