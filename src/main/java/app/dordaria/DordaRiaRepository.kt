package app.dordaria

import com.aa.swipe.network.domains.dordaria.model.CategoriesConfigResponse
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestsRequest
import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * The member's "currently into" interests: the categories to pick from, and the interests saved on
 * profiles, read and changed through the current-interest service.
 */
class DordaRiaRepository(private val service: CurrentInterestService) {

    suspend fun fetchCategories(): ApiResponse<CategoriesConfigResponse> = service.fetchCategoriesConfig()

    /** The saved interests of the given users, one entry per user. */
    suspend fun getSelfCurrentInterests(ids: List<String>): ApiResponse<SelfCurrentInterestResponse> =
        service.fetchSelfCurrentInterests(ids)

    suspend fun saveSelfCurrentInterests(request: SelfCurrentInterestsRequest): ApiResponse<Void> =
        service.saveSelfCurrentInterests(request)

    suspend fun removeSelfCurrentInterests(ids: List<String>): ApiResponse<Void> = service.deleteCurrentInterests(ids)

    suspend fun deleteInterests(ids: List<String>): ApiResponse<Void> = service.deleteCurrentInterests(ids)
}
