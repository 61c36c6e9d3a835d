/*
 * Defines the transport contract for sending one coregistration request. It takes already resolved
 * inputs (base URL, brand id, token, known encryption mode, translated body and app version) and
 * reduces the HTTP outcome to one of four sealed results.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationRequest
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationResponse
import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionMode
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainAccessToken

import java.util.UUID

import okhttp3.HttpUrl

interface CoregistrationWebService {
    /**
     * Success is the only case that carries the decoded response body; the other three are
     * singletons that carry no data.
     */
    sealed class Response {
        data class Success(val result: WebCoregistrationResponse) : Response()
        object NoContent : Response()
        object Conflict : Response()
        object Error : Response()
    }
    suspend fun coregister(
        baseUrl: HttpUrl,
        brandId: UUID,
        accessToken: DomainAccessToken,
        encryptionMode: BodyEncryptionMode.KnownMode,
        body: WebCoregistrationRequest,
        brandAppVersion: String
    ): Response
}
