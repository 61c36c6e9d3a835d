/*
 * Starts a boost when one is due, then cancels the periodic boost-check work. Under a shared
 * mutex, it refreshes boost state and reloads member info if the balance looks short. It then
 * starts a boost only when a balance exists and no boost time remains, and returns the
 * cancellation's Operation.
 */
package com.elvodex.boost.domain

import androidx.work.Operation
import androidx.work.WorkManager
import com.app.swipe.boost.repo.BoostRepository
import com.aa.swipe.main.MemberManager
import scope.ScopeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import locks.MutexProvider
import app.logging2.AppLogger

class BoostChecker(
    private val scope: ScopeManager,
    private val boostRepo: BoostRepository,
    private val memberManager: MemberManager,
    private val workManager: WorkManager,
) {
    suspend fun checkBoost(): Operation {
        return withContext(scope.getContext()) {
            // Only one boost check may run at a time
            MutexProvider.mutex().withLock {
            val boostConfig = boostRepo.getBoostConfig()
            if (boostConfig != null) {
            boostRepo.refreshBoostState()
            val boostBalance = memberManager.balancesFlow.value.boost
            // A short balance may be stale, so member info is reloaded and the code waits a second
            // before reading it again.
            if (boostBalance < boostConfig.amount) {
            memberManager.refreshMemberInfo()?.join()
            delay(1000L)
            }
            val updatedBoostBalance = memberManager.balancesFlow.value.boost
            if (updatedBoostBalance > 0 && !memberManager.getHasBoostTimeRemaining()) {
            val maxValue = boostConfig.amount
            // The full configured amount is used when the balance covers it, otherwise one; with
            // amount 3, a balance of 5 gives 3 and a balance of 2 gives 1.
            val boostToApply = if (updatedBoostBalance >= maxValue) maxValue else 1
            memberManager.startBoost(
            source = boostConfig.type,
            consumptionCount = boostToApply
            )?.join()
            AppLogger.logInfo("SwipeApplication", "Boost activated: $boostToApply.")
            }
            }
            }
            // Runs after the lock is released, whether or not a config was found.
            workManager.cancelUniqueWork("BoostUtil#PERIODIC_CHECK_BOOST_JOB_NAME")
        }
    }
}
