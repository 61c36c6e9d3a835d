/*
 * Retrofit declaration of one PATCH call that sends a companion-ad impression body with an
 * authorization header and three P2P headers. The caller executes the returned Call, whose success
 * payload is Unit.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH

import com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto.WebCompanionAdImpressionRequest

import kotlin.Unit

internal interface CompanionAdImpressionEndpoint {

    @PATCH("/v1/pier_to_pier/impressions")
    fun recordPresentation(
        @Header("Authorization") authorizationHeader: String,
        @Header("P2P-Semantic-Version") p2pSemVer: String,
        @Header("P2P-Platform") p2pPlatform: String,
        @Header("P2P-Brand") p2pBrand: String,
        @Body transfer: WebCompanionAdImpressionRequest,
    ): Call<Unit>
}
