package com.e2p.network._openapigen.userspii._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi
import cs.w_2
import fs.a_2
import fs.o_2

public interface PiiLookUpBestEffortApi {
    /**
     * Suspending, so callers must run inside a coroutine; the path is "/pii/lookUpBestEffort".
     */
    @KotlinxSerializationApi
    @o_2("/pii/lookUpBestEffort")
    public suspend fun postPiiLookUpBestEffort(@a_2 request: LookUpBestEffortPostRequest): w_2<LookUpBestEffortPostResponse>
}
