/*
 * Contract for recording a companion-ad impression at a given base URL, using an access token, a
 * body encryption mode and a brand id. It reports only success or failure through the Response
 * sealed type.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions

import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionMode
import com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto.WebCompanionAdImpressionRequest
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainAccessToken

import java.util.UUID

import okhttp3.HttpUrl

interface CompanionAdImpressionsWebService {

    suspend fun markImpression(
        baseUrl: HttpUrl,
        accessToken: DomainAccessToken,
        body: WebCompanionAdImpressionRequest,
        encryptionMode: BodyEncryptionMode.KnownMode,
        brandId: UUID
    ): CompanionAdImpressionsWebService.Response

    /**
     * Carries no detail, so callers branch only on Success versus Error.
     */
    sealed interface Response {
        object Success : Response
        object Error : Response
    }

}
