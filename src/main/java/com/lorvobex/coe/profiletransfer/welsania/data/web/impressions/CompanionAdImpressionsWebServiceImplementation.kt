/*
 * Implements the impression call by building a Retrofit client for the base URL and encryption
 * mode, sending the body with authorization and fixed P2P headers, and collapsing the outcome into
 * Success or Error.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions

import com.lorvobex.coe.profiletransfer.welsania.data.web.AuthorizationHeaderFactory
import com.lorvobex.coe.profiletransfer.welsania.data.web.RetrofitClientFactory
import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionMode
import com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto.WebCompanionAdImpressionRequest
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainAccessToken

import java.util.UUID
import java.util.concurrent.CancellationException

import okhttp3.HttpUrl

internal class CompanionAdImpressionsWebServiceImplementation :
    CompanionAdImpressionsWebService {

    /**
     * Success only when the value read from the executed response equals 202; any other value,
     * such as 200, gives Error.
     */
    override suspend fun markImpression(
        baseUrl: HttpUrl,
        accessToken: DomainAccessToken,
        body: WebCompanionAdImpressionRequest,
        encryptionMode: BodyEncryptionMode.KnownMode,
        brandId: UUID
    ): CompanionAdImpressionsWebService.Response = try {
        // execute runs the request synchronously, blocking the calling thread inside this suspend
        // function.
        RetrofitClientFactory
            .instanceFor(baseUrl, encryptionMode)
            .b(CompanionAdImpressionEndpoint::class.java)
            .recordPresentation(
                authorizationHeader = AuthorizationHeaderFactory.authorizationHeaderFor(accessToken),
                p2pSemVer = "3.1.1",
                p2pPlatform = "android",
                p2pBrand = brandId.toString(),
                transfer = body,
            )
            .execute()
            .b()
            .takeIf { it == 202 }
            ?.let { CompanionAdImpressionsWebService.Response.Success }
            ?: CompanionAdImpressionsWebService.Response.Error
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed as an Error result.
        throw e
    } catch (e: Exception) {
        // Any other exception thrown while building or executing the call ends here as Error.
        CompanionAdImpressionsWebService.Response.Error
    }

}
