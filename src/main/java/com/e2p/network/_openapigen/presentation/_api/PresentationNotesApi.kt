/*
 * Retrofit calls for presentation notes, with GET fetching and POST sending on the same path; each
 * returns Response, so HTTP error statuses come back as values rather than exceptions.
 */
package com.e2p.network._openapigen.presentation._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
interface PresentationNotesApi {
    /**
     * Retrofit leaves MaxResults out of the URL when it is null.
     */
    @GET("/api/presentation/notes")
    @KotlinxSerializationApi
    suspend fun getPresentationNotes(
        @Query("MaxResults")
        maxResults: Int? = null,
    ): Response<NotesPresentationGetResponse>

    @POST("/api/presentation/notes")
    @KotlinxSerializationApi
    suspend fun postPresentationNotes(
        @Body
        request: NotesPresentationPostRequest,
    ): Response<NotesPresentationPostResponse>
}
