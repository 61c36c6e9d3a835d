/*
 * Wraps the email verification service so callers get ApiResponse results without touching the
 * service directly. Each method makes one service call and returns its result unchanged.
 */
package app.emailverification.data

import verification.EmailVerificationType
import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationService
import com.aa.swipe.network.domains.emailVerification.model.EmailVerificationStatusResponse
import com.aa.swipe.network.domains.emailVerification.model.InitiateEmailVerificationsResponse
import com.aa.swipe.network.domains.emailVerification.model.ValidateEmailVerificationResponse
import com.aa.swipe.network.retrofit.ApiResponse

class EmailVerificationRemote(
    private val service: EmailVerificationService,
) {
    /**
     * maxResults is fixed at 1, so callers cannot ask for more status entries through this method.
     */
    suspend fun getEmailVerificationStatus(): ApiResponse<EmailVerificationStatusResponse> = service.fetchVerificationStatus(maxResults = 1)

    suspend fun initiateEmailVerification(verificationType: EmailVerificationType): ApiResponse<InitiateEmailVerificationsResponse> = service.initiateVerification(verificationType)

    /**
     * Forwards the token and verificationType unchanged and in the same order.
     */
    suspend fun validateEmailVerification(
        token: String,
        verificationType: EmailVerificationType,
    ): ApiResponse<ValidateEmailVerificationResponse> = service.validateVerification(token, verificationType)
}
