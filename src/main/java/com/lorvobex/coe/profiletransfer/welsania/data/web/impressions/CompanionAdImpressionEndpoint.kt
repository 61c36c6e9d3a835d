package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions

import Ji.d_2

import Li.a_2
import Li.i_2
import Li.n_2

import com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto.WebCompanionAdImpressionRequest

import kotlin.Unit

internal interface CompanionAdImpressionEndpoint {

    /**
     * Every call must supply all four header values plus the request body. No response body is
     * decoded.
     */
    @n_2("/v1/pier_to_pier/impressions")
    fun recordPresentation(
        @i_2("Authorization") authorizationHeader: String,
        @i_2("P2P-Semantic-Version") p2pSemVer: String,
        @i_2("P2P-Platform") p2pPlatform: String,
        @i_2("P2P-Brand") p2pBrand: String,
        @a_2 transfer: WebCompanionAdImpressionRequest,
    ): d_2<Unit>
}
