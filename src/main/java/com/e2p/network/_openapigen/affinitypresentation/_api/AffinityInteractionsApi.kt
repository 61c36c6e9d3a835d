package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.a_2
import fs.o_2

interface AffinityInteractionsApi {
    /**
     * Suspends, so it must be called from a coroutine; the request object is its only parameter.
     */
    @KotlinxSerializationApi
    @o_2("/api/affinity/interactions")
    suspend fun postAffinityInteractions(@a_2 request: AffinityInteractionsPostRequest): w_2<AffinityInteractionsPostResponse>

}
