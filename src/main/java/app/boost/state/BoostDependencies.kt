package app.boost.state

import scope.ScopeManager
import com.elvodex.boost.domain.BoostChecker
import com.elvodex.boost.domain.BoostPricing

interface BoostDependencies {
    fun getBoostSettings(): BoostChecker

    fun getBoostPricing(): BoostPricing

    fun getBoostTracker(): ScopeManager
}
