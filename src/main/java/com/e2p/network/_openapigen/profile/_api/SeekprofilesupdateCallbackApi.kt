package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.a_2
import fs.o_2

interface SeekprofilesupdateCallbackApi {
    /**
     * Sends the seek request; the declared result carries Unit, not a response type.
     */
    @KotlinxSerializationApi
    @o_2("/api/seekprofilesupdate/callback")
    suspend fun postSeekprofilesupdateCallback(@a_2 request: SeekProfilesCallbackPostRequest): w_2<Unit>
}
