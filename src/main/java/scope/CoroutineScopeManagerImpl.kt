package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scopes of the ScopeManager. Each has a SupervisorJob, so one failed launch does not cancel
 * the others.
 */
class CoroutineScopeManagerImpl : ScopeManager {
    override val io: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val main: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
