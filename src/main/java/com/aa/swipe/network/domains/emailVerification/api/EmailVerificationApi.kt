/*
 * Declares the three Retrofit calls of e-mail verification, all on one path and told apart only by
 * HTTP method: GET reads the status, POST asks for a code, PUT checks a typed code. Each sends the
 * Accept-Version: 1 header and returns the raw Retrofit Response, so status codes and error bodies
 * are left to the caller.
 */
package com.aa.swipe.network.domains.emailVerification.api

import com.aa.swipe.network.domains.emailVerification.model.EmailVerificationStatusResponse
import com.aa.swipe.network.domains.emailVerification.model.InitiateEmailVerificationsRequest
import com.aa.swipe.network.domains.emailVerification.model.InitiateEmailVerificationsResponse
import com.aa.swipe.network.domains.emailVerification.model.ValidateEmailVerificationRequest
import com.aa.swipe.network.domains.emailVerification.model.ValidateEmailVerificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Verification of the member's e-mail address: its status, sending a one-time code to it, and
 * checking the code the member typed.
 */
interface EmailVerificationApi {
    /**
     * maxResults is sent as a query parameter and caps how many verifications come back in the
     * list.
     */
    @GET("/api/emailverifications")
    @Headers("Accept-Version: 1")
    suspend fun getVerificationStatus(@Query("maxResults") maxResults: Int): Response<EmailVerificationStatusResponse>

    @POST("/api/emailverifications")
    @Headers("Accept-Version: 1")
    suspend fun initiateVerification(@Body request: InitiateEmailVerificationsRequest): Response<InitiateEmailVerificationsResponse>

    @PUT("/api/emailverifications")
    @Headers("Accept-Version: 1")
    suspend fun validateVerification(@Body request: ValidateEmailVerificationRequest): Response<ValidateEmailVerificationResponse>
}
