/*
 * Exposes three suspend calls for email verification: read the current status, start a
 * verification of a given type, and submit a code for that type. Each one builds its request body,
 * calls the matching method on currentApi, and hands that call to executeRequest from
 * BaseRetrofitService, which yields an ApiResponse.
 */
package com.aa.swipe.network.domains.emailVerification.api

import javax.inject.Provider
import com.squareup.moshi.Moshi
import verification.EmailVerificationType
import com.aa.swipe.network.domains.emailVerification.model.EmailVerificationStatusResponse
import com.aa.swipe.network.domains.emailVerification.model.InitiateEmailVerificationsRequest
import com.aa.swipe.network.domains.emailVerification.model.InitiateEmailVerificationsResponse
import com.aa.swipe.network.domains.emailVerification.model.ValidateEmailVerificationRequest
import com.aa.swipe.network.domains.emailVerification.model.ValidateEmailVerificationResponse
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService

class EmailVerificationService(
    api: Provider<EmailVerificationApi>,
    moshi: Moshi,
) : BaseRetrofitService<EmailVerificationApi>(api, moshi) {

    /**
     * maxResults is passed straight to the API and defaults to 1.
     */
    suspend fun fetchVerificationStatus(maxResults: Int = 1): ApiResponse<EmailVerificationStatusResponse> =
        executeRequest { currentApi.getVerificationStatus(maxResults) }

    suspend fun initiateVerification(verificationType: EmailVerificationType): ApiResponse<InitiateEmailVerificationsResponse> =
        executeRequest {
            currentApi.initiateVerification(
                request = InitiateEmailVerificationsRequest(
                    verificationType = verificationType,
                ),
            )
        }

    /**
     * The token argument becomes the request's code property, which its adapter writes under the
     * JSON key "token".
     */
    suspend fun validateVerification(
        token: String,
        verificationType: EmailVerificationType,
    ): ApiResponse<ValidateEmailVerificationResponse> =
        executeRequest {
            currentApi.validateVerification(
                request = ValidateEmailVerificationRequest(
                    code = token,
                    verificationType = verificationType,
                ),
            )
        }
}
