package com.aa.swipe.network.domains.counts.provider

import com.aa.swipe.network.domains.counts.model.AffinityCountsResult
import com.aa.swipe.network.domains.counts.service.AffinityCountsService
import com.elvodex.util.emitAsync
import affinity.AffinityCounts
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import scope.ScopeManager

public class CountsRepository(
    private val service: AffinityCountsService,
    private val scopeManager: ScopeManager
) {
    /**
     * Seeded from null data so counts holds a value before any fetch completes.
     */
    private val mCounts: MutableStateFlow<AffinityCounts> = MutableStateFlow(
        AffinityCounts.fromDto(null)
    )

    public val counts: StateFlow<AffinityCounts> = mCounts.asStateFlow()

    private var refreshJob: Job? = null

    public fun refreshCounts() {
        // A refresh that is still running is not started again
        if (refreshJob?.isActive == true) {
            return
        }

        // Keeping the job lets the guard above ignore calls while a fetch runs. Null data leaves
        // counts unchanged.
        refreshJob = scopeManager.scope.launch {
            val result: AffinityCountsResult? = service.fetchAffinityCounts(true).data
            result?.let {
                mCounts.emitAsync(
                    scopeManager.main,
                    AffinityCounts.fromDto(result.toCounts())
                )
            }
        }
    }

    /**
     * newCounts runs on the caller's thread and is applied atomically to the current value; it may
     * be re-run if another update lands first.
     */
    public fun updateCounts(newCounts: (AffinityCounts) -> AffinityCounts) {
        mCounts.update { current -> newCounts(current) }
    }
}
