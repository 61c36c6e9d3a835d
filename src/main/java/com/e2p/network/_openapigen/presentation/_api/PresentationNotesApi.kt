package com.e2p.network._openapigen.presentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import cs.w_2

import fs.a_2
import fs.f_2
import fs.o_2
import fs.t_2

/**
 * Both methods use the same path, so only their annotations and parameters tell the two calls
 * apart.
 */
interface PresentationNotesApi {
    @f_2("/api/presentation/notes")
    @KotlinxSerializationApi
    suspend fun getPresentationNotes(
        @t_2("MaxResults")
        maxResults: Int? = null,
    ): w_2<NotesPresentationGetResponse>

    @o_2("/api/presentation/notes")
    @KotlinxSerializationApi
    suspend fun postPresentationNotes(
        @a_2
        request: NotesPresentationPostRequest,
    ): w_2<NotesPresentationPostResponse>
}
