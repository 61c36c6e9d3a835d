/*
 * Declares the Retrofit endpoint that posts a coregistration body to the v3 pier_to_pier path with
 * five caller-supplied headers, returning a Call that must be executed or enqueued to produce a
 * WebCoregistrationResponse.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationRequest
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CoregistrationEndPoint {
    /**
     * The path is relative, so Retrofit resolves it against the base URL of whichever client
     * creates this endpoint.
     */
    @POST("v3/pier_to_pier/coregistration")
    fun coregister(
        @Header("Authorization") authorizationHeader: String,
        @Header("P2P-Semantic-Version") p2pSemVer: String,
        @Header("P2P-Platform") p2pPlatform: String,
        @Header("P2P-Brand") p2pBrand: String,
        @Header("P2P-Brand-App-Version") p2pBrandVer: String,
        @Body request: WebCoregistrationRequest,
    ): Call<WebCoregistrationResponse>
}
