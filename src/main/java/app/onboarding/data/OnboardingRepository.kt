/*
 * Wraps the onboarding service calls used during signup, turning plain arguments into the request
 * DTOs the service expects. registerAccount passes a caller-built DTO straight through, while the
 * three validate methods assemble their own DTO. The credentials and first-name checks also add
 * the site id from NetworkConfig. Every method is suspend and returns the service's ApiResponse
 * unchanged, so callers handle success and failure themselves.
 */
package app.onboarding.data

import app.network2.NetworkConfig
import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateAgeDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateCredentialsDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateFirstNameDto
import com.aa.swipe.network.domains.onboarding.model.AccountRegistrationResult
import com.aa.swipe.network.domains.onboarding.model.ValidateCredentialsResult
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import com.aa.swipe.network.retrofit.ApiResponse

class OnboardingRepository(private val service: OnboardingService, private val networkConfig: NetworkConfig) {

    suspend fun registerAccount(accountDto: AccountRegistrationDto): ApiResponse<AccountRegistrationResult> {
        return service.registerAccount(accountDto)
    }

    /**
     * Only the birthdate is required; country code, phone number and email are passed through as
     * given, nulls included.
     */
    suspend fun validateAge(countryCode: String?, phoneNumber: String?, email: String?, birthdate: String): ApiResponse<Void> {
        val validateAgeDto = ValidateAgeDto(countryCode, phoneNumber, email, birthdate)
        return service.validateAge(validateAgeDto)
    }

    suspend fun validateCredentials(email: String): ApiResponse<ValidateCredentialsResult> {
        // Only the site id and email are supplied; the second and fourth constructor arguments are
        // always null here.
        val validateCredentialsDto = ValidateCredentialsDto(networkConfig.siteId, null, email, null)
        return service.validateCredentials(validateCredentialsDto)
    }

    suspend fun validateFirstName(firstName: String): ApiResponse<Void> {
        val validateFirstNameDto = ValidateFirstNameDto(firstName, networkConfig.siteId)
        return service.validateFirstName(validateFirstNameDto)
    }

}
