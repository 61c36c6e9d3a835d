/*
 * Retrofit suspend call that posts an email to the confirm-match endpoint and returns the wrapped
 * HTTP response.
 */
package com.e2p.network._openapigen.account._api

import com.e2p.network._openapigen.generics.KotlinxSerializationApi

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountsEmailConfirmMatchApi {

    /**
     * Callers must check the Response status, because unsuccessful replies carry no parsed body.
     */
    @KotlinxSerializationApi
    @POST("/api/accounts/email/confirmMatch")
    suspend fun postAccountsEmailConfirmMatch(
        @Body
        request: AccountsEmailConfirmMatchRequest,
    ): Response<AccountsEmailConfirmMatchResponse>
}
