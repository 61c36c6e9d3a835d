/*
 * Declares getters for one BoostChecker, one BoostRepository and one ScopeManager, which an
 * implementer supplies together.
 */
package app.boost.state

import scope.ScopeManager
import com.elvodex.boost.domain.BoostChecker
import com.app.swipe.boost.repo.BoostRepository

interface BoostDependencies {
    fun getBoostSettings(): BoostChecker

    fun getBoostPricing(): BoostRepository

    fun getBoostTracker(): ScopeManager
}
