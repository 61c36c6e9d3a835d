/*
 * Passes calls straight to MigrationService: each suspend method forwards both tokens unchanged
 * and returns the service's ApiResponse as it is, without catching or mapping failures.
 */
package app.migration

import com.aa.swipe.network.domains.migration.model.MigrationResult
import com.aa.swipe.network.domains.migration.service.MigrationService
import com.aa.swipe.network.retrofit.ApiResponse

class MigrationRepository(private val service: MigrationService) {

    suspend fun transferAuthToken(
        sessionToken: String,
        affinityToken: String
    ): ApiResponse<MigrationResult> {
        return service.transferAuthToken(sessionToken, affinityToken)
    }

    suspend fun exchangePartnerToken(
        sessionToken: String,
        salamsToken: String
    ): ApiResponse<MigrationResult> {
        // Goes to exchangeSalamsToken, with the session token first and salamsToken second.
        return service.exchangeSalamsToken(sessionToken, salamsToken)
    }
}
