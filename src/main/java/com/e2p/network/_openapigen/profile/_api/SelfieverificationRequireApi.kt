package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.a_2
import fs.o_2

interface SelfieverificationRequireApi {
    /**
     * The response decodes only when it includes the required success field.
     */
    @KotlinxSerializationApi
    @o_2("/api/selfieverification/require")
    suspend fun postSelfieverificationRequire(@a_2 request: RequireSelfieVerificationPostRequest): w_2<RequireSelfieVerificationPostResponse>
}
