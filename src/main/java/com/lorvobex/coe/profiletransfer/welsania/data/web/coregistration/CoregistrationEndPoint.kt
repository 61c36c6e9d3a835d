package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationRequest
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationResponse

import cs.d_2

import fs.a_2
import fs.i_2
import fs.o_2

/**
 * Every call sends the same five headers plus the request DTO as body; the brand header carries
 * the brand id rendered as a string.
 */
interface CoregistrationEndPoint {
    @o_2("v3/pier_to_pier/coregistration")
    fun coregister(
        @i_2("Authorization") authorizationHeader: String,
        @i_2("P2P-Semantic-Version") p2pSemVer: String,
        @i_2("P2P-Platform") p2pPlatform: String,
        @i_2("P2P-Brand") p2pBrand: String,
        @i_2("P2P-Brand-App-Version") p2pBrandVer: String,
        @a_2 request: WebCoregistrationRequest,
    ): d_2<WebCoregistrationResponse>
}
