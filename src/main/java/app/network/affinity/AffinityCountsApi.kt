package app.network.affinity

import Bp.f_2
import Bp.t_2
import com.aa.swipe.network.domains.counts.model.AffinityCountsResult
import yp.w_2

interface AffinityCountsApi {
    /**
     * The request key is the annotation string "includeMatchesCounts", so renaming the Kotlin
     * parameter does not change it.
     */
    @f_2("/api/affinity/counts")
    suspend fun getAffinityCounts(
        @t_2("includeMatchesCounts") includeMatches: Boolean,
    ): w_2<AffinityCountsResult>
}
