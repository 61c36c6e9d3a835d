package dordaria

import Bp.a_2
import Bp.b_2
import Bp.f_2
import Bp.o_2
import Bp.t_2
import com.aa.swipe.network.domains.dordaria.model.CategoriesConfigResponse
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestRequest
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestSearchRequest
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestResponse
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestsRequest
import yp.w_2

interface CurrentInterestApi {

    /**
     * Create and search post to different paths but share the same response type.
     */
    @Bp.o_2("services/dordaria/api/currentinterests")
    suspend fun createCurrentInterests(
        @Bp.a_2 currentInterestRequest: CurrentInterestRequest
    ): w_2<CurrentInterestResponse>

    @Bp.o_2("services/dordaria/api/currentinterests/search")
    suspend fun searchCurrentInterests(
        @Bp.a_2 currentInterestRequest: CurrentInterestSearchRequest
    ): w_2<CurrentInterestResponse>

    /**
     * These three members share one path and differ only in their annotation and parameters, so
     * moving one means moving all three.
     */
    @f_2("services/dordaria/api/selfcurrentinterests")
    suspend fun getSelfCurrentInterests(
        @t_2("userIds") userIds: List<String>
    ): w_2<SelfCurrentInterestResponse>

    @o_2("services/dordaria/api/selfcurrentinterests")
    suspend fun saveSelfCurrentInterests(
        @a_2 selectedCurrentInterest: SelfCurrentInterestsRequest
    ): w_2<Void>

    @b_2("services/dordaria/api/selfcurrentinterests")
    suspend fun deleteSelfCurrentInterests(
        @t_2("interestIds") interestIdsToDelete: List<String>
    ): w_2<Void>

    @f_2("services/dordaria/api/categoriesconfig")
    suspend fun getCategoriesConfig(): w_2<CategoriesConfigResponse>
}
