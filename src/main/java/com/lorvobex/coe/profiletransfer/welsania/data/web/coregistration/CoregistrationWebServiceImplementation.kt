/*
 * Sends a coregistration request through a Retrofit client built for the given base URL and
 * encryption mode, attaching authorization, protocol version, platform, brand and app version
 * headers. The call runs synchronously with execute on the calling coroutine's thread. Its status
 * code and body decide the sealed result. Failures other than cancellation become Error instead of
 * propagating.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.data.web.AuthorizationHeaderFactory
import com.lorvobex.coe.profiletransfer.welsania.data.web.RetrofitClientFactory
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationRequest
import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionMode
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainAccessToken
import com.squareup.moshi.JsonEncodingException

import java.net.HttpURLConnection
import java.util.UUID
import java.util.concurrent.CancellationException

import okhttp3.HttpUrl

internal class CoregistrationWebServiceImplementation : CoregistrationWebService {
    override suspend fun coregister(
        baseUrl: HttpUrl,
        brandId: UUID,
        accessToken: DomainAccessToken,
        encryptionMode: BodyEncryptionMode.KnownMode,
        body: WebCoregistrationRequest,
        brandAppVersion: String
    ): CoregistrationWebService.Response {
        return try {
            val client = RetrofitClientFactory.instanceFor(baseUrl, encryptionMode)
            val endPoint = client.b(CoregistrationEndPoint::class.java)

            try {
                val authorizationHeader = AuthorizationHeaderFactory.authorizationHeaderFor(accessToken)
                val brandIdString = brandId.toString()
                val platformString = "android"
                // The protocol version sent in P2P-Semantic-Version is fixed here rather than
                // passed in, and the platform header is always android.
                val semanticVer = "3.7.7"
                val response = endPoint.coregister(
                    authorizationHeader = authorizationHeader,
                    p2pSemVer = semanticVer,
                    p2pPlatform = platformString,
                    p2pBrand = brandIdString,
                    p2pBrandVer = brandAppVersion,
                    request = body
                ).execute()

                val responseCode = response.b()
                val coregistrationBody = response.a()

                // A 200 or 201 with a null body falls through to Error, as does any code other
                // than 204 and 409. For example, 201 with a body gives Success, 409 gives Conflict
                // and 500 gives Error.
                if ((responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_OK) && coregistrationBody != null) {
                    CoregistrationWebService.Response.Success(coregistrationBody)
                } else if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    CoregistrationWebService.Response.NoContent
                } else if (responseCode == HttpURLConnection.HTTP_CONFLICT) {
                    CoregistrationWebService.Response.Conflict
                } else {
                    CoregistrationWebService.Response.Error
                }
            } catch (_: JsonEncodingException) {
                CoregistrationWebService.Response.Error
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CoregistrationWebService.Response.Error
        }
    }
}
